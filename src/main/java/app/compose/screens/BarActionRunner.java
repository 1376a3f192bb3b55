/*
 * Triggers a reload on a paging LazyPagingItems, picked by kind. Kinds 7 and 12 call retry, which
 * re-attempts loads that failed. Every other kind, including any value outside 0 to 12, calls
 * refresh, which reloads the list from the start. Both paths return Unit.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BarActionRunner implements Function0 {
    public final int kind;
    public final androidx.paging.compose.LazyPagingItems state;

    /**
     * The argument order is state first and kind second, unlike most runners in this package,
     * which take kind first.
     */
    public BarActionRunner(androidx.paging.compose.LazyPagingItems state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.refresh();
                break;
            case 1:
                this.state.refresh();
                break;
            case 2:
                this.state.refresh();
                break;
            case 3:
                this.state.refresh();
                break;
            case 4:
                this.state.refresh();
                break;
            case 5:
                this.state.refresh();
                break;
            case 6:
                this.state.refresh();
                break;
            case 7:
                this.state.retry();
                break;
            case 8:
                this.state.refresh();
                break;
            case 9:
                this.state.refresh();
                break;
            case 10:
                this.state.refresh();
                break;
            case 11:
                this.state.refresh();
                break;
            case 12:
                this.state.retry();
                break;
            default:
                this.state.refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
