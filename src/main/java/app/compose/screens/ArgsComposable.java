/*
 * Re-invokes one of two composables with arguments captured at construction. Kind 0 renders
 * contentBox with a modifier and a content lambda, and kind 1 renders ReaderScreen with two
 * strings and two ints. The constructor used fixes the kind. Because first and second hold
 * different types for each kind, invoke casts them according to kind.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.reader.ReaderScreens;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ArgsComposable implements Function2 {
    public final int kind;
    /**
     * Holds a Modifier for kind 0 and a String for kind 1. The cast in invoke relies on the
     * constructor having set the matching kind.
     */
    public final Object first;
    public final Object second;
    public final int firstNumber;
    public final int secondNumber;

    public ArgsComposable(Modifier modifier, ComposableLambda content, int firstNumber, int secondNumber) {
        this.kind = 0;
        this.first = modifier;
        this.second = content;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // firstNumber gets bit 0 set before updateChangedFlags, so a stored 4 becomes 5,
                // while secondNumber goes to contentBox unchanged.
                ComicComposeKt.contentBox(modifier, (Function3) content, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1), this.secondNumber);
                break;
            }
            default: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 1 builds its flags from the constant 1 instead. firstNumber and
                // secondNumber reach ReaderScreen as its second and fourth arguments.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReaderScreens.ReaderScreen(str, this.firstNumber, str2, this.secondNumber, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ArgsComposable(String str, int firstNumber, String str2, int secondNumber, int unused) {
        this.kind = 1;
        this.first = str;
        this.firstNumber = firstNumber;
        this.second = str2;
        this.secondNumber = secondNumber;
    }
}
