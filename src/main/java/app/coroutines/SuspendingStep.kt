/*
 * Runs one of several suspending steps behind a single three-argument suspend function type. The
 * steps are flow emitters that map, combine, wrap or replace values; Ktor client pipeline steps
 * that save, transform or re-receive responses; and AndroidX Paging steps that build a new
 * generation or emit PagingData. invoke never runs a body on the receiving instance: it copies the
 * kind and captured value into a fresh instance whose completion is the third argument, stores the
 * first two arguments there and starts invokeSuspend. invokeSuspend picks a branch by kind and
 * then by label, so each branch is a small state machine that saves its locals in the three saved
 * fields before every suspending call and reloads them on resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import android.os.Build
import android.util.Log
import androidx.paging.PageFetcher
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ads.ActionLambda
import app.callbacks.FetcherCallback
import app.data.DataStoreSuspendLambda
import app.flow.EventFlow
import app.paging.EmptyEventLambda
import app.coroutines.SessionData
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.save
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.content.NullBody
import io.ktor.util.Attributes
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

// Several three-argument suspend lambdas merged into one class; kind selects which body runs.
class SuspendingStep : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {

    /**
     * Resume point inside the current branch. It is 0 on first entry, and each branch sets it just
     * before a suspending call so that re-entry skips the work already done. A value that the
     * branch has no case for throws IllegalStateException.
     */
    var label = 0

    /**
     * Holds the first invoke argument at start, usually a FlowCollector or PipelineContext, and
     * later any local that must survive a suspension. Branches null it before their last
     * suspending call because nothing after that call reads it.
     */
    var savedFirst: Any? = null

    /**
     * Fixed at construction and copied unchanged into every instance that invoke creates, except
     * in the fallback branch, which always creates kind 11. Values 0 through 10 have their own
     * branches in both methods, and any other value takes the else branches.
     */
    val kind: Int

    /**
     * Usually the value captured at construction, such as a function, client, fetcher or state
     * object, which invoke hands on to the new instance. Kind 2 instead receives invoke's second
     * argument here, and kind 5 keeps its state object here.
     */
    var savedThird: Any? = null

    /**
     * Holds invoke's second argument for most kinds, or its first argument for kinds 2, 4 and 9.
     * It is also reused to keep a local across a suspension, for example the PipelineContext in
     * kind 2 and the GenerationInfo in kind 9.
     */
    var savedSecond: Any? = null

    /**
     * Only this constructor takes an explicit arity, and it always makes kind 2 with no captured
     * value. The value that kind 2 later reads from savedThird comes from invoke's second argument
     * instead.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 2
    }

    /**
     * Kind 6 keeps a two-argument suspend function. Its branch applies the function to the
     * incoming value and emits the result.
     */
    constructor(first: Function2<*, *, *>, completion: Continuation<Any?>?) : super(3, completion) {
        kind = 6
        savedThird = first
    }

    /**
     * Kind 7 keeps a three-argument suspend function. Its branch applies the function to the first
     * two elements of an array and emits the result.
     */
    constructor(first: Function3<*, *, *, *>, completion: Continuation<Any?>?) : super(3, completion) {
        kind = 7
        savedThird = first
    }

    /**
     * Kind 5 keeps two captured values: target is invoked later with a wrapper built from state
     * and invoke's first argument.
     */
    constructor(target: g0.j1, state: g0.r_2, completion: Continuation<Any?>?) : super(3, completion) {
        kind = 5
        savedSecond = target
        savedThird = state
    }

    /**
     * General constructor in which the captured value comes before the completion. invoke uses it
     * for kinds 0, 1, 3, 4, 9 and 11.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(3, completion) {
        this.kind = kind
        savedThird = captured
    }

    /**
     * Same as the previous constructor with the argument order swapped. invoke uses this order
     * only for kinds 8 and 10.
     */
    constructor(completion: Continuation<Any?>?, captured: Any?, kind: Int) : super(3, completion) {
        this.kind = kind
        savedThird = captured
    }

    /**
     * Starts one run. A fresh instance is made so that each call has its own label and saved
     * fields, and the original can therefore be invoked again. p3 must be the caller's
     * continuation. Most kinds store p1 and p2 in the first two saved fields, but some kinds keep
     * only one argument or store them in other slots. The run begins with a successful Unit
     * result, and the return value is either the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val continuation = SuspendingStep(savedThird, p3 as Continuation<Any?>?, 0)
                continuation.savedFirst = p1
                continuation.savedSecond = p2
                return continuation.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val continuation = SuspendingStep(savedThird, p3 as Continuation<Any?>?, 1)
                continuation.savedFirst = p1
                continuation.savedSecond = p2
                return continuation.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                // Kind 2 has no captured value to pass on, so p1 and p2 go into savedSecond and
                // savedThird, which its branch reads as the pipeline context and the response.
                val continuation = SuspendingStep(3, p3 as Continuation<Any?>?)
                continuation.savedSecond = p1
                continuation.savedThird = p2
                return continuation.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val continuation = SuspendingStep(savedThird, p3 as Continuation<Any?>?, 3)
                continuation.savedFirst = p1
                continuation.savedSecond = p2
                return continuation.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val continuation = SuspendingStep(savedThird, p3 as Continuation<Any?>?, 4)
                // Kind 4 reads only the pipeline context, so p2 is dropped.
                continuation.savedSecond = p1
                return continuation.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                // Kind 5 passes on both captured values, keeps p1 and drops p2.
                val continuation = SuspendingStep(savedSecond as g0.j1, savedThird as g0.r_2, p3 as Continuation<Any?>?)
                continuation.savedFirst = p1
                return continuation.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                val continuation = SuspendingStep(savedThird as Function2<*, *, *>, p3 as Continuation<Any?>?)
                continuation.savedFirst = p1
                continuation.savedSecond = p2
                return continuation.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                val continuation = SuspendingStep(savedThird as Function3<*, *, *, *>, p3 as Continuation<Any?>?)
                continuation.savedFirst = p1
                continuation.savedSecond = p2
                return continuation.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                val continuation = SuspendingStep(p3 as Continuation<Any?>?, savedThird, 8)
                continuation.savedFirst = p1
                continuation.savedSecond = p2
                return continuation.invokeSuspend(Result.success(Unit))
            }
            9 -> {
                val continuation = SuspendingStep(savedThird, p3 as Continuation<Any?>?, 9)
                // Kind 9 needs only the previous GenerationInfo, which may be null, so p2 is
                // dropped.
                continuation.savedSecond = p1
                return continuation.invokeSuspend(Result.success(Unit))
            }
            10 -> {
                val continuation = SuspendingStep(p3 as Continuation<Any?>?, savedThird, 10)
                continuation.savedFirst = p1
                continuation.savedSecond = p2
                return continuation.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Any kind outside 0 to 10 produces a kind 11 instance, which runs the else branch
                // of invokeSuspend.
                val continuation = SuspendingStep(savedThird, p3 as Continuation<Any?>?, 11)
                continuation.savedFirst = p1
                continuation.savedSecond = p2
                return continuation.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Each branch first calls result.getOrThrow(), which rethrows a failure passed in at start or
     * on resumption before any state is read. A branch that suspends returns COROUTINE_SUSPENDED
     * and is re-entered later with the suspended call's value in result. Most branches finish with
     * Unit, while kinds 3 and 9 return a computed value.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val converged = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = savedFirst as FlowCollector<Any?>
                        val u = savedSecond as Throwable
                        // Kind 0 emits a fallback instead of failing: it builds session details
                        // from the captured object, wraps them in SessionData, logs the exception
                        // message with the fallback session id, and emits the result to the
                        // collector.
                        val sessionDetails = (savedThird as cj.b1_2).b.a(null)
                        val data = SessionData(sessionDetails, null, null)
                        Log.d("FirebaseSessions", "Init session datastore failed with exception message: " + u.message + ". Emit fallback session " + sessionDetails.sessionId)
                        savedFirst = null
                        label = 1
                        // label is set to 1 before the emit, so if the emit suspends, re-entry
                        // only checks result and returns Unit.
                        if (callSuspend { collector.emit(data) } === converged) {
                            return converged
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 1 passes the pipeline subject, read as a nullable HttpResponse, through the
            // captured suspend function.
            1 -> {
                val converged = COROUTINE_SUSPENDED
                val t1: PipelineContext<Any, Any>
                val stepResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        t1 = savedFirst as PipelineContext<Any, Any>
                        val u = savedSecond as HttpResponse?
                        val tail = savedThird as Function2<Any?, Continuation<Any?>, Any?>
                        // Only the pipeline context is needed after resumption, so the response
                        // slot is cleared and the context is kept in savedFirst.
                        savedFirst = t1
                        savedSecond = null
                        label = 1
                        stepResult = tail.invoke(u, this)
                        if (stepResult === converged) {
                            return converged
                        }
                    }
                    1 -> {
                        t1 = savedFirst as PipelineContext<Any, Any>
                        stepResult = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null result ends the step without proceedWith, so the pipeline subject stays
                // unchanged. A non-null response replaces the subject.
                val v = stepResult as HttpResponse?
                if (v != null) {
                    savedFirst = null
                    savedSecond = null
                    label = 2
                    if (callSuspend { t1.proceedWith(v) } === converged) {
                        return converged
                    }
                }
                return Unit
            }
            // Kind 2 replaces a streamed response with a copy whose body has been saved, so that
            // the body can be read after the original stream is gone.
            2 -> {
                val converged = COROUTINE_SUSPENDED
                val u: PipelineContext<Any, Any>
                val v: HttpResponse
                val attributes: Attributes
                var stepResult: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        u = savedSecond as PipelineContext<Any, Any>
                        v = savedThird as HttpResponse
                        val call = v.call
                        attributes = call.attributes
                        // When the call's attributes already contain this key, the step logs a
                        // skip message at the logger's gated level and returns without saving the
                        // body and without calling proceedWith.
                        if (attributes.contains(eo.s_2.a)) {
                            val logger = eo.s_2.a()
                            if (logger.i()) {
                                logger.m("Skipping body saving for " + call.request.url)
                            }
                            return Unit
                        }
                    }
                    1 -> {
                        u = savedSecond as PipelineContext<Any, Any>
                        v = savedThird as HttpResponse
                        attributes = savedFirst as Attributes
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val savedResponse: HttpResponse
                try {
                    // Resumption at label 1 also reaches this try block, so label decides whether
                    // to start save() or to take its result from result. This keeps the cleanup in
                    // the catch block effective in both cases.
                    if (label == 0) {
                        val call = v.call
                        val logger = eo.s_2.a()
                        if (logger.i()) {
                            logger.m("Saving body for " + call.request.url)
                        }
                        savedSecond = u
                        savedThird = v
                        savedFirst = attributes
                        label = 1
                        // Ktor's save() returns a new call whose response body is held in memory.
                        // The context, the response and the attributes are stored first because a
                        // suspension here would otherwise lose them.
                        stepResult = callSuspend { call.save() }
                        if (stepResult === converged) {
                            return converged
                        }
                    } else {
                        stepResult = result.getOrThrow()
                    }
                    // The saved copy's response is the value sent on through the pipeline.
                    savedResponse = (stepResult as HttpClientCall).response
                } catch (error: Throwable) {
                    // The original body is released even when saving fails.
                    val cancelFailure = runCatching { v.rawContent.cancel() }.exceptionOrNull()
                    if (cancelFailure != null) {
                        eo.s_2.a().k("Failed to cancel response body", cancelFailure)
                    }
                    // The original failure is rethrown after cleanup, and a failure to cancel the
                    // body is only logged.
                    throw error
                }
                // After a successful save, the raw content of the original response is cancelled,
                // since the rest of the pipeline uses only the saved copy.
                val cancelFailure = runCatching { v.rawContent.cancel() }.exceptionOrNull()
                if (cancelFailure != null) {
                    eo.s_2.a().k("Failed to cancel response body", cancelFailure)
                }
                // The marker is put into the same attributes object that was checked at entry,
                // before proceeding with the saved response.
                attributes.put(eo.s_2.b, Unit)
                savedSecond = null
                savedThird = null
                savedFirst = null
                label = 2
                if (callSuspend { u.proceedWith(savedResponse) } === converged) {
                    return converged
                }
                return Unit
            }
            // Kind 3 wraps a request-sending call, starting it with the request builder and
            // getting back the resulting HttpClientCall.
            3 -> {
                val converged = COROUTINE_SUSPENDED
                val u: fo.i_2
                val v: HttpRequestBuilder
                val stepResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        u = savedFirst as fo.i_2
                        v = savedSecond as HttpRequestBuilder
                        savedFirst = u
                        savedSecond = v
                        label = 1
                        stepResult = callSuspend { u.a.a(v) }
                        if (stepResult === converged) {
                            return converged
                        }
                    }
                    1 -> {
                        u = savedFirst as fo.i_2
                        v = savedSecond as HttpRequestBuilder
                        stepResult = result.getOrThrow()
                    }
                    2 -> {
                        // Resumption after the second step returns that step's value unchanged as
                        // the lambda's result.
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val call = stepResult as HttpClientCall
                // Only when the call's request method is in this set does the step go on. For any
                // other method the first call is returned as it is.
                if (!eo.o0_2.a.contains(call.request.method)) {
                    return call
                }
                val client = (savedThird as fo.b_2).a
                savedFirst = null
                savedSecond = null
                label = 2
                // The further step receives the original context, the builder, the first call and
                // the client taken from the captured object. Its value, or COROUTINE_SUSPENDED, is
                // returned directly.
                return callSuspend { eo.o0_2.a(u, v, call, client) }
            }
            // Kind 4 transforms a raw response body into the type that the receive pipeline
            // expects.
            4 -> {
                val converged = COROUTINE_SUSPENDED
                val u: PipelineContext<Any, Any>
                val t2: TypeInfo
                val stepResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        u = savedSecond as PipelineContext<Any, Any>
                        val payload = u.subject as HttpResponseContainer
                        t2 = payload.expectedType
                        val body = payload.response
                        // Only a ByteReadChannel body is transformed. Any other body ends the step
                        // without proceedWith, so later steps see the subject unchanged.
                        if (body !is ByteReadChannel) {
                            return Unit
                        }
                        val tail = savedThird as Function5<Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>
                        val transformContext = fo.k_2()
                        // The call's response, read from the pipeline context, which must be an
                        // HttpClientCall here or the cast throws.
                        val channel = (u.context as HttpClientCall).response
                        savedSecond = u
                        savedFirst = t2
                        label = 1
                        // The captured five-argument function receives a new context object, the
                        // response, the body channel and the expected TypeInfo, with this lambda
                        // as its continuation.
                        stepResult = tail.invoke(transformContext, channel, body, t2, this)
                        if (stepResult === converged) {
                            return converged
                        }
                    }
                    1 -> {
                        u = savedSecond as PipelineContext<Any, Any>
                        t2 = savedFirst as TypeInfo
                        stepResult = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val transformed = stepResult
                if (transformed != null) {
                    // A non-null result must be a NullBody or an instance of the expected class.
                    // For example, if String is expected and a ByteArray is returned, this throws
                    // IllegalStateException with both values in the message.
                    if (transformed !is NullBody && !t2.type.isInstance(transformed)) {
                        throw IllegalStateException("transformResponseBody returned " + transformed + " but expected value of type " + t2)
                    }
                    // The result is paired with the same expected type before proceeding. A null
                    // result proceeds with nothing and leaves the subject as it was.
                    val container = HttpResponseContainer(t2, transformed)
                    savedSecond = null
                    savedFirst = null
                    label = 2
                    if (callSuspend { u.proceedWith(container) } === converged) {
                        return converged
                    }
                }
                return Unit
            }
            // Kind 5 builds an ActionLambda from the captured state and invoke's first argument,
            // then invokes the captured target with it and this lambda as continuation. The
            // target's result is not used.
            5 -> {
                val converged = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val third = savedFirst as g0.b_2
                        val u = savedSecond as g0.j1
                        val v = savedThird as g0.r_2
                        val call = ActionLambda(23, v, third)
                        label = 1
                        if (u.invoke(call, this) === converged) {
                            return converged
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 6 maps one value: the captured function is applied to the incoming value, and
            // its result, including null, is emitted to the collector.
            6 -> {
                val converged = COROUTINE_SUSPENDED
                val converged2: FlowCollector<Any?>
                val stepResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        converged2 = savedFirst as FlowCollector<Any?>
                        val tail = savedSecond
                        val v = savedThird as Function2<Any?, Continuation<Any?>, Any?>
                        // The collector is the only local needed after the function returns, so it
                        // is the only one kept.
                        savedFirst = converged2
                        label = 1
                        stepResult = v.invoke(tail, this)
                        if (stepResult === converged) {
                            return converged
                        }
                    }
                    1 -> {
                        converged2 = savedFirst as FlowCollector<Any?>
                        stepResult = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                savedFirst = null
                label = 2
                if (callSuspend { converged2.emit(stepResult) } === converged) {
                    return converged
                }
                return Unit
            }
            // Kind 7 combines two values: elements 0 and 1 of the incoming array go to the
            // captured function, and its result is emitted. An array with fewer than two elements
            // throws before the call.
            7 -> {
                val converged = COROUTINE_SUSPENDED
                val converged2: FlowCollector<Any?>
                val stepResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        converged2 = savedFirst as FlowCollector<Any?>
                        val tail = savedSecond as Array<Any?>
                        val v = savedThird as Function3<Any?, Any?, Continuation<Any?>, Any?>
                        val first = tail[0]
                        val second = tail[1]
                        savedFirst = converged2
                        label = 1
                        stepResult = v.invoke(first, second, this)
                        if (stepResult === converged) {
                            return converged
                        }
                    }
                    1 -> {
                        converged2 = savedFirst as FlowCollector<Any?>
                        stepResult = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                savedFirst = null
                label = 2
                if (callSuspend { converged2.emit(stepResult) } === converged) {
                    return converged
                }
                return Unit
            }
            // Kind 8 wraps the incoming PagingData together with the captured value and emits the
            // wrapper. No state needs to survive the emit.
            8 -> {
                val converged = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val converged2 = savedFirst as FlowCollector<Any?>
                        val tail = savedSecond as PagingData<Any>
                        val v = savedThird as l6.a_2
                        val wrapped = x8.b0_2(v, tail)
                        label = 1
                        if (callSuspend { converged2.emit(wrapped) } === converged) {
                            return converged
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 9 builds the next paging generation from the previous GenerationInfo, which is
            // null on the first run. It creates a new paging source, chooses a state and a refresh
            // key, cancels the old generation, and returns a new GenerationInfo.
            9 -> {
                val loaderContext = savedThird as PageFetcher<Any, Any>
                val converged = COROUTINE_SUSPENDED
                var stepResult: Any?
                val generation: PageFetcher.GenerationInfo<Any, Any>?
                val pagingSource: PagingSource<Any, Any>
                var state: PagingState<Any, Any>?
                if (label == 2) {
                    pagingSource = savedFirst as PagingSource<Any, Any>
                    generation = savedSecond as PageFetcher.GenerationInfo<Any, Any>?
                    stepResult = result.getOrThrow()
                    state = stepResult as PagingState<Any, Any>?
                } else {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            generation = savedSecond as PageFetcher.GenerationInfo<Any, Any>?
                            val previousSource = generation?.snapshot?.pagingSource
                            savedSecond = generation
                            label = 1
                            stepResult = callSuspend { loaderContext.generateNewPagingSource(previousSource) }
                            if (stepResult === converged) {
                                return converged
                            }
                        }
                        1 -> {
                            generation = savedSecond as PageFetcher.GenerationInfo<Any, Any>?
                            stepResult = result.getOrThrow()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pagingSource = stepResult as PagingSource<Any, Any>
                    // With no earlier generation the state stays null, and the refresh key falls
                    // back to the fetcher's initial key.
                    if (generation == null) {
                        state = null
                    } else {
                        val snapshot = generation.snapshot
                        savedSecond = generation
                        savedFirst = pagingSource
                        label = 2
                        stepResult = callSuspend { snapshot.currentPagingState() }
                        if (stepResult === converged) {
                            return converged
                        }
                        state = stepResult as PagingState<Any, Any>?
                    }
                }
                // Fall back to the previous generation's state when the current one has no pages or anchor.
                val pages = state?.pages
                // A state with no pages falls back to the previous generation's state, but only if
                // that state has pages. For example, an empty current state and a previous state
                // with three pages select the previous state.
                if ((pages == null || pages.isEmpty()) && generation != null) {
                    val previousState = generation.state
                    if (previousState != null && previousState.pages.isNotEmpty()) {
                        state = previousState
                    }
                }
                // Applied after the page check. A state without an anchor position is replaced by
                // the previous generation's state only when that state has an anchor. For example,
                // a null anchor in the current state and an anchor of 40 in the previous state
                // select the previous state.
                if (state?.anchorPosition == null) {
                    val previousState = generation?.state
                    if (previousState?.anchorPosition != null) {
                        state = previousState
                    }
                }
                val key: Any?
                if (state == null) {
                    // With no usable state, the fetcher's initial key is used, and the new source
                    // is not asked for a refresh key.
                    key = loaderContext.initialKey
                } else {
                    key = pagingSource.getRefreshKey(state)
                    // The chosen refresh key is logged only when debug logging is enabled for the
                    // Paging tag.
                    if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
                        val message = "Refresh key " + key + " returned from PagingSource " + pagingSource
                        Log.d("Paging", message, null)
                    }
                }
                // The old snapshot's page-event job and the old generation's job are both
                // cancelled before the new snapshot is built, so the old generation stops
                // producing events.
                if (generation != null) {
                    generation.snapshot.pageEventChannelFlowJob.cancel(null)
                }
                if (generation != null) {
                    generation.job.cancel(null)
                }
                // The new snapshot gets the chosen key, the new source, the fetcher's config, its
                // retry event flow, the chosen state and a callback bound to the fetcher.
                val snapshot = PageFetcherSnapshot(
                    key,
                    pagingSource,
                    loaderContext.config,
                    loaderContext.retryEvents.flow,
                    state,
                    FetcherCallback(loaderContext, 7)
                )
                // Each generation gets a fresh Job, which the next run of this branch cancels.
                return PageFetcher.GenerationInfo(snapshot, state, Job())
            }
            // Kind 10 turns one generation into PagingData and emits it to the collector.
            10 -> {
                val loaderContext = savedThird as PageFetcher<Any, Any>
                val converged = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val converged2 = savedFirst as FlowCollector<Any?>
                        val loader = savedSecond as PageFetcher.GenerationInfo<Any, Any>
                        val channel = loader.snapshot.pageEventFlow
                        // The snapshot's page event flow is wrapped in an EventFlow before it
                        // becomes the PagingData event source.
                        val options = EventFlow(channel, DataStoreSuspendLambda(2, null, 10), 1)
                        val observer = loaderContext.retryEvents
                        // The UI-side receiver gets the fetcher and its retry events, and the hint
                        // receiver gets this generation's snapshot.
                        val uiReceiver = pa.g_2()
                        uiReceiver.b = loaderContext
                        uiReceiver.a = observer
                        val snapshot = loader.snapshot
                        val hintReceiver = r9.c_2()
                        hintReceiver.a = snapshot
                        val cachedEvent = EmptyEventLambda.NONE
                        // The PagingData pairs the wrapped events with both receivers and
                        // EmptyEventLambda.NONE as the cached event.
                        val page = PagingData(options, uiReceiver, hintReceiver, cachedEvent)
                        label = 1
                        if (callSuspend { converged2.emit(page) } === converged) {
                            return converged
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val converged = COROUTINE_SUSPENDED
                val t1: PipelineContext<Any, Any>
                val u: Any?
                val stepResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        t1 = savedFirst as PipelineContext<Any, Any>
                        u = savedSecond
                        // The subject must be an HttpClientCall. Any other value throws
                        // IllegalStateException naming the value and its class.
                        if (u !is HttpClientCall) {
                            throw IllegalStateException("Error: HttpClientCall expected, but found " + u + "(" + u!!::class + ").")
                        }
                        val chain = (savedThird as HttpClient).receivePipeline
                        val httpResponse = u.response
                        savedFirst = t1
                        savedSecond = u
                        label = 1
                        // The pipeline context and the call are stored first because both are
                        // needed after the receive pipeline finishes.
                        stepResult = callSuspend { chain.execute(Unit, httpResponse) }
                        if (stepResult === converged) {
                            return converged
                        }
                    }
                    1 -> {
                        t1 = savedFirst as PipelineContext<Any, Any>
                        u = savedSecond
                        stepResult = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val continuation = stepResult as HttpResponse
                val call = u as HttpClientCall
                // The call object itself is changed, so anything that holds this call sees the
                // response produced by the receive pipeline.
                call.response = continuation
                savedFirst = null
                savedSecond = null
                label = 2
                // proceedWith sends on the same call instance, now carrying the new response.
                if (callSuspend { t1.proceedWith(call) } === converged) {
                    return converged
                }
                return Unit
            }
        }
    }

    // Runs a suspending call with this lambda as its continuation; returns COROUTINE_SUSPENDED if it suspends.
    private fun callSuspend(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)
}
