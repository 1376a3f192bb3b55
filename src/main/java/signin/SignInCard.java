/*
 * A composable content lambda taking (Composer, changed flags), where $r8$classId selects what it
 * renders from a text and a click action. Modes 0 and 2 show a message dialog, mode 1 draws a
 * card, and other modes render a title bar. The two-argument constructor always builds mode 1; in
 * the four-argument one the third int is ignored and the fourth picks the mode.
 */
package signin;

import androidx.compose.material3.CardKt;

import app.main.ComposeSlotLambda;

import app.reader.ReadingScreenKt;

import modifier.ModifierCompanion;

import functions.Function0;
import functions.Function2;

import spacing.LayoutSpacing;

import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.Composer2;

import lang.Unit;

import shapes.Shape;
import shapes.ShapeDefaults;

import lambdas.ComposableLambdaKt;

public final class SignInCard implements Function2 {
    public final Function0 $signInBtnClick;
    public final String $signInDateText;
    public final int $r8$classId;

    public SignInCard(String str, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.$signInDateText = str;
        this.$signInBtnClick = function0;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        String str = this.$signInDateText;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                String str2 = this.$signInDateText;
                RewardScreensKt.showMessageDialog(str2, this.$signInBtnClick, composer, ComposeUpdater.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Number) obj2).intValue();
                Composer2 composer2 = (Composer2) composer;
                // Content runs only when shouldExecute agrees. With changed = 2 the second
                // argument is false because (2 & 3) == 2, which lets the composer skip; with
                // changed = 0 or 3 it is true.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Shape shape = ShapeDefaults.cornerShape(16);
                    // The card is padded by 24 with a corner shape of 16. Its content is a
                    // ComposableLambda wrapping ComposeSlotLambda mode 3 with the same text and
                    // click action.
                    CardKt.Card(LayoutSpacing.padding(ModifierCompanion.Companion, 24), shape, null, null, null, ComposableLambdaKt.composableLambda(-203077855, new ComposeSlotLambda(3, str, this.$signInBtnClick), composer2), composer2, 196614, 28);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ((Number) obj2).intValue();
                RewardScreensKt.showMessageDialog(str, this.$signInBtnClick, composer, ComposeUpdater.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                ReadingScreenKt.renderTitleBar(str, this.$signInBtnClick, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public SignInCard(String str, Function0 function0) {
        this.$r8$classId = 1;
        this.$signInDateText = str;
        this.$signInBtnClick = function0;
    }
}
