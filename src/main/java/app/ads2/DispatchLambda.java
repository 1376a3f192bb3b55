/*
 * Packs one of four composable calls into a function of two arguments, a Composer and an int. kind
 * chooses the call, and arg1, arg2 and flag are its stored arguments. The first constructor suits
 * kinds 0 and 1, which take a Modifier2 as arg2. The second suits kinds 2 and 3, which take a
 * Function0 as arg2.
 */
package app.ads2;

import app.action.ActionData;
import app.action.MineComposablesKt;

import app.dispatch2.a1_2;

import app.login.LoginComposablesKt;

import modifiers.Modifier2;

import functions.Function0;
import functions.Function2;

import runtime.Composer;
import runtime.ComposeUpdater;

import stdlib.Unit;

public final class DispatchLambda implements Function2 {
    /**
     * The type depends on kind: String for kinds 0 and 3, Function0 for kind 1 and ActionData for
     * kind 2. If the kind does not match, invoke fails with ClassCastException.
     */
    public final Object arg1;
    public final Object arg2;
    public final boolean flag;
    public final int kind;

    public DispatchLambda(Object obj, Modifier2 modifier2, boolean z, int i, int i2) {
        this.kind = i2;
        this.arg1 = obj;
        this.arg2 = modifier2;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.arg1;
                Modifier2 modifier2 = (Modifier2) this.arg2;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int F = ComposeUpdater.updateChangedFlags(1);
                NativeAdComposableKt.ReadingNativeAd(str, modifier2, this.flag, composer, F);
                break;
            case 1:
                Function0 function0 = (Function0) this.arg1;
                Modifier2 modifier22 = (Modifier2) this.arg2;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Only kind 1 passes 24577 rather than 1 to updateChangedFlags, and a1_2.a takes
                // the flags first and the boolean flag last.
                int F2 = ComposeUpdater.updateChangedFlags(24577);
                boolean z = this.flag;
                a1_2.a(F2, modifier22, function0, composer2, z);
                break;
            case 2:
                ActionData actionData = (ActionData) this.arg1;
                Function0 function02 = (Function0) this.arg2;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                MineComposablesKt.MenuItem(actionData, this.flag, function02, composer3, ComposeUpdater.updateChangedFlags(1));
                break;
            default:
                String str2 = (String) this.arg1;
                Function0 function03 = (Function0) this.arg2;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Any kind other than 0, 1 or 2 ends up here.
                LoginComposablesKt.tabItem(str2, this.flag, function03, composer4, ComposeUpdater.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    public DispatchLambda(Object obj, boolean z, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.arg1 = obj;
        this.flag = z;
        this.arg2 = function0;
    }
}
