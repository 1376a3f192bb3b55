/*
 * Packs a TableInfoReader.infoTable call into a function of two arguments, a Composer and an int.
 * message, params and callback are stored as the call's arguments.
 */
package app.ads2;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import tableinfo.TableInfoReader;

import kotlin.Unit;

public final class LoggingLambda implements Function2 {
    public final String message;
    public final Map params;
    public final Function0 callback;
    /**
     * Every value of kind, including any value outside 0 and 1, reaches the same infoTable call
     * with the same arguments.
     */
    public final int kind;

    public LoggingLambda(String str, Map map, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.message = str;
        this.params = map;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number, and it is read and then discarded. Every branch
        // passes fixed flags of 1 and returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                TableInfoReader.infoTable(this.message, this.params, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ((Number) obj2).intValue();
                TableInfoReader.infoTable(this.message, this.params, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((Number) obj2).intValue();
                TableInfoReader.infoTable(this.message, this.params, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
