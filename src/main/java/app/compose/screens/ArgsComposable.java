package app.compose.screens;

import kotlin.jvm.functions.Function2;
import jh.ArgsHelper;
import p1.Composer;
import kotlin.Unit;

/**
 * Holds two objects and two ints whose meaning depends on kind, and only the constructor used sets
 * kind.
 */
public final class ArgsComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int firstNumber;
    public final int secondNumber;

    /**
     * The four-argument form is kind 0: first is a modifier and second is content.
     */
    public ArgsComposable(d2.t_2 modifier, x1.d_2 content, int firstNumber, int secondNumber) {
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
                d2.t_2 modifier = (d2.t_2) this.first;
                x1.d_2 content = (x1.d_2) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // firstNumber gets its lowest bit set before F, so 4 becomes 5; secondNumber goes
                // on unchanged.
                ComicComposeKt.ArgsContent(p1.h_2.F(this.firstNumber | 1), this.secondNumber, modifier, composer, content);
                break;
            }
            default: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 1 passes both numbers as given, with a fixed 1 to F.
                int flags = p1.h_2.F(1);
                ArgsHelper.invokeWithArgs(str, this.firstNumber, str2, this.secondNumber, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The five-argument form is kind 1 with two strings. Its final int is ignored.
     */
    public ArgsComposable(String str, int firstNumber, String str2, int secondNumber, int unused) {
        this.kind = 1;
        this.first = str;
        this.firstNumber = firstNumber;
        this.second = str2;
        this.secondNumber = secondNumber;
    }
}
