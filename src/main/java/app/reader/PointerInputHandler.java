/*
 * Handles pointer input for a reading screen in two ways, chosen by kind. Kind 0 treats all three
 * stored values as ContentData and runs a ReadingPagerLambda inside an awaited pointer block for
 * the request scope. Any other kind builds an ActionCoroutine from a CoroutineScope, the scope
 * state and an ActionSource, plus a StateUpdateLambda on the third state. It then runs them
 * through a SemanticsVisitor in a coroutine scope. Both branches return the suspension marker
 * unchanged and report any finished result as Unit.
 */
package app.reader;

import ads.SemanticsVisitor;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.coroutine3.CredentialFlow;
import coroutine3.RequestBlock;
import app.coroutine3.RequestFlow;
import coroutine3.RequestScopeHolder;

import state.ContentData;
import state.MutableState;

import ui4.ActionCoroutine;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuations.Continuation2;

import request.RequestScope;

import kx.CoroutineScope;
import kx.CoroutineBuilders;

import app.main.ResultCoroutine;

import action.ActionSource;

import app.coroutine.StateUpdateLambda;

public final class PointerInputHandler implements PointerInputEventHandler {
    /**
     * 0 selects the pager branch; every other value selects the action branch.
     */
    public final int kind;
    public final Object first;
    public final MutableState scope;
    public final Object second;
    public final MutableState third;

    /**
     * The types expected for first and second depend on kind: ContentData for kind 0,
     * CoroutineScope and ActionSource otherwise. A mismatch throws ClassCastException in invoke.
     */
    public PointerInputHandler(Object first, MutableState scope, Object second, MutableState third, int kind) {
        this.kind = kind;
        this.first = first;
        this.scope = scope;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(RequestScope requestScope, Continuation2 continuation) {
        int kindValue = kind;
        MutableState third = this.third;
        Object second = this.second;
        MutableState scope = this.scope;
        Object first = this.first;
        Object unit = Unit.INSTANCE;
        switch (kindValue) {
            case 0: {
                ContentData firstData = (ContentData) first;
                ContentData secondData = (ContentData) second;
                // third is declared as MutableState but is cast to ContentData here, so for kind 0
                // it must also be a ContentData.
                ContentData thirdData = (ContentData) third;
                ReadingPagerLambda pager = new ReadingPagerLambda(firstData, scope, secondData, thirdData);
                Object result = RequestFlow.awaitPointerBlock(requestScope, new RequestBlock(pager, null), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any finished result is reported as Unit; a suspension marker is passed through.
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            default: {
                // first must be a CoroutineScope and second an ActionSource on this branch.
                ActionCoroutine actionCoroutine = new ActionCoroutine((CoroutineScope) first, scope, (ActionSource) second, null);
                StateUpdateLambda stateUpdate = new StateUpdateLambda(third, 11);
                ResultCoroutine resultCoroutine = CredentialFlow.INSTANCE;
                RequestScopeHolder holder = new RequestScopeHolder(requestScope);
                // The request scope goes to the visitor both directly and wrapped in the holder,
                // together with the action coroutine and the state update.
                Object result = CoroutineBuilders.coroutineScope(new SemanticsVisitor(requestScope, actionCoroutine, stateUpdate, holder, null), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The same mapping as kind 0 applies: a finished result becomes Unit.
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
        }
    }
}
