/*
 * Function0 that forwards to an OnBackPressedDispatcher each time it is invoked. The mode chooses
 * between sending a back press and sending a back-cancelled event.
 */
package activity;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressedAction implements Function0 {
    public final OnBackPressedDispatcher dispatcher;
    public final int mode;

    /**
     * The mode is fixed here, and any int is accepted.
     */
    public BackPressedAction(OnBackPressedDispatcher dispatcher2, int i) {
        this.mode = i;
        this.dispatcher = dispatcher2;
    }

    /**
     * Mode 0 and every mode above 1 call onBackPressed(), and only mode 1 calls dispatchOnBackCancelled(). Unit is always returned.
     */
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.dispatcher.onBackPressed();
                break;
            case 1:
                this.dispatcher.dispatchOnBackCancelled();
                break;
            default:
                this.dispatcher.onBackPressed();
                break;
        }
        // Returning Unit.INSTANCE lets the object stand in wherever a Kotlin () -> Unit is
        // expected.
        return Unit.INSTANCE;
    }
}
