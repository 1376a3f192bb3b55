package app.ads2;

import java.util.Map;

import functions.Function0;
import functions.Function2;

import runtime.Composer;
import runtime.ComposeUpdater;

import tableinfo.TableInfoReader;

import stdlib.Unit;

/**
 * Every kind makes the same infoTable call, so kind only tells instances apart.
 */
public final class LoggingLambda implements Function2 {
    public final String message;
    public final Map params;
    public final Function0 callback;
    public final int kind;

    public LoggingLambda(String str, Map map, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.message = str;
        this.params = map;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but unused, so a non-Number still throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                TableInfoReader.infoTable(this.message, this.params, this.callback, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                break;
            case 1:
                ((Number) obj2).intValue();
                TableInfoReader.infoTable(this.message, this.params, this.callback, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                break;
            default:
                ((Number) obj2).intValue();
                TableInfoReader.infoTable(this.message, this.params, this.callback, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
