/*
 * Packs one of two composable calls into a function of two arguments, a Composer and an int. The
 * constructor that is used fixes kind. The first sets 0 and calls AppUtil.showTabItem with a
 * TabEntry. The second sets 1 and calls HomeScreenKt.MoreButton with a String.
 */
package app.main;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.home.HomeScreenKt;

import app.ui.shared.AppUtil;

import kotlin.Unit;

public final class LoadLambda implements Function2 {
    public final Modifier state;
    public final boolean flag;
    public final Function0 onDone;
    public final int kind;
    /**
     * Holds a TabEntry when kind is 0 and a String when kind is 1, and invoke casts it to match.
     */
    public final Object payload;

    public LoadLambda(Modifier state, boolean z, TabEntry tabEntry, Function0 function0, int i) {
        this.kind = 0;
        this.state = state;
        this.flag = z;
        this.payload = tabEntry;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AppUtil.showTabItem(this.state, this.flag, (TabEntry) this.payload, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int F = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier2 = this.state;
                // MoreButton takes the modifier after onDone, unlike showTabItem, which takes it
                // first.
                HomeScreenKt.MoreButton((String) this.payload, this.flag, this.onDone, modifier2, composer2, F);
                break;
        }
        return Unit.INSTANCE;
    }

    public LoadLambda(int i, Modifier modifier2, Function0 function0, String str, boolean z) {
        this.kind = 1;
        this.payload = str;
        this.flag = z;
        this.onDone = function0;
        this.state = modifier2;
    }
}
