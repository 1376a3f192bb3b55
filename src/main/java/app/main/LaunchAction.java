package app.main;

import pager.PagerState;

import functions.Function0;

import stdlib.Unit;

import scope.CoroutineScope;
import scope.CoroutineBuilders;

/**
 * Starts a page scroll in scope and returns at once. The scroll itself runs later in the
 * coroutine.
 */
public final class LaunchAction implements Function0 {
    public final PagerState state;
    public final CoroutineScope scope;
    public final int code;
    public final int kind;

    public LaunchAction(CoroutineScope coroutineScope, PagerState pagerState, int i, int i2) {
        this.kind = i2;
        this.scope = coroutineScope;
        this.state = pagerState;
        this.code = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScrollToPageSuspend scrollToPageSuspend = new ScrollToPageSuspend(this.state, this.code, null, 0);
                CoroutineBuilders.launch(this.scope, null, null, scrollToPageSuspend, 3);
                break;
            default:
                // Differs from kind 0 only in the last ScrollToPageSuspend argument, 2 instead of
                // 0.
                ScrollToPageSuspend scrollToPageSuspend2 = new ScrollToPageSuspend(this.state, this.code, null, 2);
                CoroutineBuilders.launch(this.scope, null, null, scrollToPageSuspend2, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
