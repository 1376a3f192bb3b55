/*
 * One pointer-input handler type whose kind selects one of several gesture routines. Each routine
 * runs in the given pointer scope, with target cast to the type that routine needs. Kinds 0 and 1,
 * and any kind above 7, call PointerGestures.detect. Kinds 2, 3, 5 and 6 run a coroutineScope
 * block. Kind 4 waits on the pointer scope directly, and kind 7 passes a callback and a listener
 * to EventDispatcher. Every branch returns COROUTINE_SUSPENDED unchanged so the caller suspends;
 * otherwise it returns Unit and discards the routine's own result.
 */
package app.ui.gesture;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ads.MultiCaseLambda;
import app.ads.StateCoroutine;

import app.async.SuspendTask;

import app.comic.pipeline.MultiTaskCoroutine;
import app.comic.pipeline.TextFieldController;

import app.coroutine3.CredentialFlow;

import app.main.ResultCoroutine;

import app.ui.modifier.ModifierAction;
import app.ui.modifier.ModifierElement;
import app.ui.modifier.ModifierHolder;
import app.ui.modifier.ModifierLayer;

import app.ui4.ScrollState;

import net.misarex.ReferenceDispatcher;

import fq.Function1;

import app.coroutine3.PointerGestures;

import h1.ActionWrapper;
import h1.CallbackWrapper;
import h1.EventDispatcher;

import p0.PagerState;

import qp.Unit;

import qq.CoroutineBuilders;

import up.Continuation2;

import vp.CoroutineSingletons;

import x2.ReadChannelSource;
import x2.RequestScope;

import z0.ClickListener;

public final class CoroutinePointerHandler implements PointerInputEventHandler {
    /**
     * Selects the routine. The caller must pair it with a target of the matching type, or the cast
     * in invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CoroutinePointerHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(RequestScope requestScope, Continuation2 continuation) {
        int kind = this.kind;
        Object target = this.target;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // TouchBoundsNode creates this kind for itself. The timeout handler receives that
                // node as its target.
                Object result = PointerGestures.detect(requestScope, new TimeoutHandler((TouchBoundsNode) target, null, 0), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                Object result = PointerGestures.detect(requestScope, new ModifierElement((ModifierLayer) target, null, 0), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2: {
                // Builds one action for when the node is available and another, MultiCaseLambda
                // variant 12, for when it is not, then runs both inside StateCoroutine within a
                // coroutineScope.
                ModifierHolder modifierHolder = (ModifierHolder) target;
                ModifierAction nodeAvailableAction = new ModifierAction(modifierHolder, null);
                MultiCaseLambda nodeUnavailableAction = new MultiCaseLambda(modifierHolder, 12);
                ResultCoroutine intrinsics = CredentialFlow.defaultResult;
                Object result = CoroutineBuilders.coroutineScope(new StateCoroutine(requestScope, nodeAvailableAction, null, null, nodeUnavailableAction, null), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Replaces any result that is not COROUTINE_SUSPENDED with Unit. The return below
                // applies the same test again.
                if (result != coroutineSingletons) {
                    result = unit;
                }
                return result == coroutineSingletons ? result : unit;
            }
            case 3: {
                Object result = CoroutineBuilders.coroutineScope(new MultiTaskCoroutine((TextFieldController) target, requestScope, null, 0), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4: {
                ActionWrapper actionWrapper = new ActionWrapper(0, (Function1) target, null);
                // Assumes the scope is a ReadChannelSource. ActionWrapper variant 0 runs the raw
                // Function1 target inside the awaited pointer scope.
                Object result = ((ReadChannelSource) requestScope).awaitPointerScope(actionWrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 5: {
                Object result = CoroutineBuilders.coroutineScope(new MultiTaskCoroutine(requestScope, (ScrollState) target, null), continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != coroutineSingletons2) {
                    result = unit;
                }
                return result == coroutineSingletons2 ? result : unit;
            }
            case 6: {
                // Runs SuspendTask variant 1 with the pager state and the scope.
                Object result = CoroutineBuilders.coroutineScope(new SuspendTask(requestScope, (PagerState) target, null, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 7: {
                CallbackWrapper callbackWrapper = (CallbackWrapper) target;
                // Passes the wrapper's callback and listener fields to the dispatcher separately.
                Object result = EventDispatcher.dispatch(requestScope, callbackWrapper.callback, callbackWrapper.listener, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                // For any kind above 7, the ClickListener target is wrapped in a
                // ReferenceDispatcher, then passed to ActionWrapper variant 1. Case 4 uses variant
                // 0 with a raw function instead.
                ReferenceDispatcher referenceDispatcher = new ReferenceDispatcher((ClickListener) target);
                Object result = PointerGestures.detect(requestScope, new ActionWrapper(1, referenceDispatcher, null), continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != coroutineSingletons3) {
                    result = unit;
                }
                return result == coroutineSingletons3 ? result : unit;
            }
        }
    }
}
