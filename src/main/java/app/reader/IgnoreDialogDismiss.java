/*
 * Acts as a dismissal callback that logs under the tag "ShowIgnoreDialog" and sends a new
 * IOException2 event to the reading view model. Kind 0 logs the position with "back onDismiss" and
 * every other kind with "btn onDismiss". The event sent is the same either way, so only the log
 * line tells the two paths apart.
 */
package app.reader;

import app.util2.NavigationHelper;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class IgnoreDialogDismiss implements Function0 {
    public final int position;
    public final ReadingViewModel dialogController;
    public final int kind;
    public IgnoreDialogDismiss(int position, ReadingViewModel dialogController, int kind) {
        this.kind = kind;
        this.position = position;
        this.dialogController = dialogController;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                NavigationHelper.logInfo(this.position + " back onDismiss", "ShowIgnoreDialog");
                dialogController.sendEvent(new IOException2());
                break;
            }
            default:
            {
                NavigationHelper.logInfo(this.position + " btn onDismiss", "ShowIgnoreDialog");
                dialogController.sendEvent(new IOException2());
                break;
            }
        }
            return Unit.INSTANCE;

    }
}
