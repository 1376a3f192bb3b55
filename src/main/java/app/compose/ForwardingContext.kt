/*
 * Wraps a coroutine context and forwards lookups, folds, hashing and equality to it. plus and
 * minusKey instead wrap the changed context in a new instance, so the wrapper survives every
 * change. A TrackingDispatcher that a change swaps out or removes has its useCount set to 0, while
 * one that stays in place keeps its count.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.compose

import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.coroutines.CoroutineContext.Key as ContextKey
import kotlin.coroutines.CoroutineContext as ExecutionContext
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher

class ForwardingContext(
    val delegate: ExecutionContext,
) : ExecutionContext by delegate {
    override fun hashCode() = delegate.hashCode()
    /**
     * Compares the delegate with other directly, so a wrapper equals its own bare delegate, and
     * hashCode matches the delegate's to stay consistent with that.
     */
    override fun equals(other: Any?) = delegate == other
    override fun toString() = "ForwardingCoroutineContext(delegate=$delegate)"
    override fun <E : ContextElement> get(key: ContextKey<E>): E? =
        delegate.get(key)

    override fun minusKey(key: ContextKey<*>): ExecutionContext {
        val newCtx = delegate.minusKey(key)
        val contextIndex = index
        val dispatcherKey = Dispatcher.KEY
        val oldDispatcher = get(dispatcherKey) as Dispatcher?
        val newDispatcher = newCtx.get(dispatcherKey) as Dispatcher?
        // A dispatcher that leaves the context has its count reset.
        if (oldDispatcher is TrackingDispatcher && oldDispatcher != newDispatcher) oldDispatcher.useCount = 0
        return ForwardingContext(newCtx)
    }

    /**
     * Adding a context that holds a different dispatcher, such as Dispatchers.IO over a
     * TrackingDispatcher, resets the old dispatcher's count. Adding one with the same dispatcher
     * leaves the count alone.
     */
    override fun plus(context: ExecutionContext): ExecutionContext {
        val newCtx = delegate.plus(context)
        val contextIndex = index
        val dispatcherKey = Dispatcher.KEY
        val oldDispatcher = get(dispatcherKey) as Dispatcher?
        val newDispatcher = newCtx.get(dispatcherKey) as Dispatcher?
        if (oldDispatcher is TrackingDispatcher && oldDispatcher != newDispatcher) oldDispatcher.useCount = 0
        return ForwardingContext(newCtx)
    }

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        delegate.fold(initial, operation)

}

/** CoroutineDispatcher.Key, the context key of the dispatcher. */
private val Dispatcher.Key.KEY: Dispatcher.Key get() = this
