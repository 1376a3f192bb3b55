/*
 * Sends an AdLoadable event to the reading view model when invoked, with kind choosing the
 * variant. Kind 0 sends it with true and an ActionRunner built with code 22; any other kind sends
 * it with false and code 23. Both variants wrap the same onClick. onClick is never called here
 * directly; it only travels inside the event.
 */
package app.reader;

import app.compose.screens.ActionRunner;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DialogToggleAction implements Function0 {
    public final ReadingViewModel dialogController;
    public final Function0 onClick;
    public final int kind;
    public DialogToggleAction(ReadingViewModel dialogController, Function0 onClick, int kind) {
        this.kind = kind;
        this.dialogController = dialogController;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            {
                ReadingViewModel $dialogController = dialogController;
                Function0 $onClick = onClick;
                AdLoadable event = new AdLoadable(true, new ActionRunner(22, $onClick));

                $dialogController.sendEvent(event);
                break;
            }
            default:
            {
                ReadingViewModel $dialogController = dialogController;
                Function0 $onClick = onClick;
                AdLoadable event = new AdLoadable(false, new ActionRunner(23, $onClick));

                $dialogController.sendEvent(event);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
