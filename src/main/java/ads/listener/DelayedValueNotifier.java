/*
 * Debounces value updates. Each newValue cancels any callback still waiting and posts a fresh
 * ClickCallback, holding this notifier and the value, to the handler after delayMillis. The
 * pending field is shared with cancelAction, which removes that callback from the handler and
 * clears the field.
 */
package ads.listener;

import android.os.Handler;

import ads.loader.ClickCallback;

import com.smaato.sdk.core.util.Objects;

public final class DelayedValueNotifier extends com.smaato.sdk.core.util.notifier.a_2 {

    public final long delayMillis;

    public final Handler handler;

    public ClickCallback pending;

    public final DispatchConsumer cancelAction;

    public DelayedValueNotifier(Object initialValue, long delayMillis, Handler handler) {
        super(initialValue);
        this.handler = Objects.requireNonNull(handler);
        this.delayMillis = delayMillis;
        // Bound to the same handler that newValue posts to, so cancelling removes the callback
        // from the queue it was placed on.
        this.cancelAction = new DispatchConsumer(0, this, handler);
    }

    // Lets the delayed runnable reach the superclass implementation.
    public static void deliver(DelayedValueNotifier notifier, Object value) {
        notifier.superNewValue(value);
    }

    @Override
    public final void newValue(Object value) {
        synchronized (a) {
            // Runs cancelAction only when a callback is pending, so the older value is dropped
            // before the newer one is scheduled.
            Objects.onNotNull(pending, cancelAction);
            ClickCallback callback = new ClickCallback(1, this, value);
            pending = callback;
            handler.postDelayed(callback, delayMillis);
        }
    }

    private void superNewValue(Object value) {
        super.newValue(value);
    }
}
