/*
 * Click action that passes its tab string to the onClick callback. Every variant value takes the
 * same path, so variant changes nothing in invoke.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TabSelectAction implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final String tab;

    public TabSelectAction(Function1 function1, String str, int variant) {
        this.variant = variant;
        this.onClick = function1;
        this.tab = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Returns Unit whatever onClick itself returns.
                this.onClick.invoke(this.tab);
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(this.tab);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.tab);
                return Unit.INSTANCE;
        }
    }
}
