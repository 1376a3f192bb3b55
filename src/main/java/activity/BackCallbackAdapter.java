/*
 * Adapts back presses from an OnBackPressedCallback to one of two targets chosen by constructor.
 * The Function1 constructor sets mode 0, and each press then calls that function with this
 * callback. The NavController constructor sets mode 1, and each press then pops the controller's
 * back stack.
 */
package activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

public final class BackCallbackAdapter extends OnBackPressedCallback {
    public final int mode;
    public final Object target;

    public BackCallbackAdapter(Function1 handleBack) {
        // Starts enabled, so it handles presses as soon as the dispatcher holds it.
        super(true);
        this.mode = 0;
        this.target = handleBack;
    }

    public BackCallbackAdapter(androidx.navigation.NavController owner) {
        // Starts disabled, so it pops nothing until something enables it.
        super(false);
        this.mode = 1;
        this.target = owner;
    }

    public final void handleOnBackPressed() {
        switch (this.mode) {
            case 0:
                ((Function1) this.target).invoke(this);
                return;
            default:
                ((androidx.navigation.NavController) this.target).popBackStack();
                return;
        }
    }
}
