/*
 * Captures a text string. When invoked with a RequestScope, it passes both to a tooltip popup
 * helper for kind 0 or to TextFieldImplKt.g for any other kind.
 */
package androidx.compose.material3.internal;

import functions.Function1;

import semantics.RequestScope;

// BasicTooltipKt$TooltipPopup$2 — kind=0: a(String, RequestScope)
// TextFieldImplKt               — otherwise: g(String, RequestScope)
public final class KindedStringFunction1 implements Function1 {
    public final int kind;
    public final String text;

    public KindedStringFunction1(final String text, final int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(final Object value) {
        // The string is forwarded unchanged, null included, because no check happens here.
        switch (kind) {
            case 0:
                return BasicTooltipKt$TooltipPopup$2.a(text, (RequestScope) value);
            default:
                return TextFieldImplKt.g(text, (RequestScope) value);
        }
    }
}
