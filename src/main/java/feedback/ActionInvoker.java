package feedback;

import composition.ComposeUpdater;
import composition.Composer;

import core.Unit;

import functions.Function2;

// Composable lambda that calls SupportScreens.ServiceIcon with the captured values.
public final class ActionInvoker implements Function2 {

    public final int retryCount;
    public final long delayMillis;

    public ActionInvoker(int retryCount, int changed, long delayMillis) {
        this.delayMillis = delayMillis;
        this.retryCount = retryCount;
    }

    // composer is the Composer, changed the boxed changed flags
    public final Object invoke(final Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags passed on always come from the constant 7, whatever the caller supplied in
        // changed.
        int bits = ComposeUpdater.key(7);

        SupportScreens.ServiceIcon(retryCount, bits, delayMillis, composer2);

        // Function2 requires a result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
