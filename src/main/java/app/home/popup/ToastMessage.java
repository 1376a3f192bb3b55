/*
 * Acts as a two-argument composable callback that forwards its stored message, delay, duration and
 * dismiss callback to ImageUtils.ActionButton on each invocation. The stored kind, with bit 0
 * forced on, goes through h_2.F to form the changed flags. The second argument is only unboxed, so
 * a null value throws NullPointerException.
 */
package app.home.popup;

import app.util3.ImageUtils;

import fq.Function0;
import fq.Function2;

import p1.Composer;
import p1.h_2;

import qp.Unit;

public final class ToastMessage implements Function2 {
    public final String message;
    public final long delayMillis;
    public final long durationMillis;
    public final Function0 onDismiss;
    public final int kind;

    public ToastMessage(String message, long delayMillis, long durationMillis, Function0 onDismiss, int kind) {
        this.message = message;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o, Object p) {
        Composer composer = (Composer) o;
        ((Integer) p).getClass();
        int changed = h_2.F(this.kind | 1);

        ImageUtils.ActionButton(this.message, this.delayMillis, this.durationMillis, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
