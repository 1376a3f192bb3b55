/*
 * Acts on a ReadChapterState when invoked. Kind 0 dispatches a fresh OpenPanelEvent, and every
 * other kind passes a new StateUpdater built with 8 to update. Each invocation creates a new event
 * or updater rather than reusing one.
 */
package app.reader;

import app.reader.chapter.OpenPanelEvent;
import app.reader.chapter.ReadChapterState;
import app.state.StateUpdater;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PanelOpenAction implements Function0 {
    public final ReadChapterState controller;
    public final int kind;
    public PanelOpenAction(ReadChapterState controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            {
                controller.dispatch(new OpenPanelEvent());
                break;
            }
            default:

                StateUpdater updater = new StateUpdater(8);
                controller.update(updater);
        }
        return Unit.INSTANCE;
    }
}
