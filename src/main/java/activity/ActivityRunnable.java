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
                int classInit = ComponentActivity.a;
                componentActivity.invalidateMenu();
                return;
            default:
                ComponentActivity.b(componentActivity);
                return;
        }
    }
}
