package feedback;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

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
        int bits = RecomposeScopeImplKt.updateChangedFlags(7);

        SupportScreensKt.ServiceIcon(retryCount, bits, delayMillis, composer2);

        // Function2 requires a result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
