package app.compose.screens;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Calls one of two state methods chosen by kind.
 */
public final class BarActionRunner implements Function0 {
    public final int kind;
    public final y8.b_2 state;

    public BarActionRunner(y8.b_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only kinds 7 and 12 call f. All others, including any value above 12, call e.
        switch (this.kind) {
            case 0:
                this.state.e();
                break;
            case 1:
                this.state.e();
                break;
            case 2:
                this.state.e();
                break;
            case 3:
                this.state.e();
                break;
            case 4:
                this.state.e();
                break;
            case 5:
                this.state.e();
                break;
            case 6:
                this.state.e();
                break;
            case 7:
                this.state.f();
                break;
            case 8:
                this.state.e();
                break;
            case 9:
                this.state.e();
                break;
            case 10:
                this.state.e();
                break;
            case 11:
                this.state.e();
                break;
            case 12:
                this.state.f();
                break;
            default:
                this.state.e();
                break;
        }
        return Unit.INSTANCE;
    }
}
