/*
 * Wraps a no-argument action behind a numeric kind so one class can serve many call sites. Most
 * kinds just run the action and return Unit. Kinds 4 and 5 skip a null action, and kind 11 returns
 * whatever an outside helper gives back for the action. Kind 24 treats the action as a supplier of
 * a list.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;
import javax.net.ssl.SSLPeerUnverifiedException;
import okhttp3.Handshake;
import kotlin.Unit;
import java.util.List;

public final class ActionRunner implements Function0 {
    /**
     * Read on every invoke. Values below 0 or above 28 take the default branch, which runs the
     * action like most kinds.
     */
    public final int kind;
    /**
     * Invoked with no arguments. For each kind except 4, 5 and 11, a null action throws
     * NullPointerException at the invoke call.
     */
    public final Function0 action;

    public ActionRunner(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        switch (kind) {
            case 0: {
                action.invoke();
                return unit;
            }
            case 1: {
                action.invoke();
                return unit;
            }
            case 2: {
                action.invoke();
                return unit;
            }
            case 3: {
                action.invoke();
                return unit;
            }
            // Kinds 4 and 5 are the only ones that tolerate a null action; they return Unit
            // without running anything.
            case 4:
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 5:
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 6: {
                action.invoke();
                return unit;
            }
            case 7: {
                action.invoke();
                return unit;
            }
            case 8: {
                action.invoke();
                return unit;
            }
            case 9: {
                action.invoke();
                return unit;
            }
            case 10: {
                action.invoke();
                return unit;
            }
            // The helper's return value, not Unit, becomes the result here, so a caller using kind
            // 11 sees whatever the helper produces.
            case 11:
                return com.inmobi.media.d_2.b(action);
            case 12: {
                action.invoke();
                return unit;
            }
            case 13: {
                action.invoke();
                return unit;
            }
            case 14: {
                action.invoke();
                return unit;
            }
            case 15: {
                action.invoke();
                return unit;
            }
            case 16: {
                action.invoke();
                return unit;
            }
            case 17: {
                action.invoke();
                return unit;
            }
            case 18: {
                action.invoke();
                return unit;
            }
            case 19: {
                action.invoke();
                return unit;
            }
            case 20: {
                action.invoke();
                return unit;
            }
            case 21: {
                action.invoke();
                return unit;
            }
            case 22: {
                action.invoke();
                return unit;
            }
            case 23: {
                action.invoke();
                return unit;
            }
            // Kind 24 returns the supplier's List rather than Unit. If the supplier throws
            // SSLPeerUnverifiedException, the result is an empty list, while any other exception
            // still propagates to the caller.
            case 24: {
                Handshake.Companion companion = Handshake.Companion;
                List list;
                try {
                    // lets the checked exception be caught around the supplier call
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The cast assumes the supplier yields a List. Any other result throws
                    // ClassCastException, which the catch below does not handle.
                    list = (List) action.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = kotlin.collections.EmptyList.INSTANCE;
                }
                return list;
            }
            case 25: {
                action.invoke();
                return unit;
            }
            case 26: {
                action.invoke();
                return unit;
            }
            case 27: {
                action.invoke();
                return unit;
            }
            case 28: {
                action.invoke();
                return unit;
            }
            default: {
                action.invoke();
                return unit;
            }
        }
    }
}
