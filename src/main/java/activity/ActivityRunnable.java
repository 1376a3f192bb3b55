package activity;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {
    public final int mode;
    public final ComponentActivity activity;

    public ActivityRunnable(ComponentActivity obj, int i) {
        this.mode = i;
        this.activity = obj;
    }

    /**
     * Mode 0 rebuilds the options menu. Any other mode passes the activity to ComponentActivity.b.
     */
    public final void run() {
        int i = this.mode;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                // R8's field a is a class-init read with no effect (activity is already an instance); the public int RESULT_OK ComponentActivity inherits stands in.
                int classInit = ComponentActivity.RESULT_OK;
                componentActivity.invalidateMenu();
                return;
            default:
                // b is the private onBackPressedDispatcher_delegate$lambda$0$0, the dispatcher's fallback (super.onBackPressed()); the public OnBackPressedDispatcher.onBackPressed() runs it when no callback is enabled.
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
