/*
 * A fire-and-forget action that starts a ScrollToPageSuspend on the pager state in the given
 * coroutine scope and returns at once, without waiting for it.
 */
package app.main;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction implements Function0 {
    public final PagerState state;
    public final CoroutineScope scope;
    /**
     * Passed unchanged as the second argument of ScrollToPageSuspend.
     */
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
        // Kind 0 builds the job with mode 0, and every other kind uses mode 2.
        switch (this.kind) {
            case 0:
                ScrollToPageSuspend scrollToPageSuspend = new ScrollToPageSuspend(this.state, this.code, 0);
                scrollToPageSuspend.launchIn(this.scope);
                break;
            default:
                ScrollToPageSuspend scrollToPageSuspend2 = new ScrollToPageSuspend(this.state, this.code, 2);
                scrollToPageSuspend2.launchIn(this.scope);
                break;
        }
        return Unit.INSTANCE;
    }
}
