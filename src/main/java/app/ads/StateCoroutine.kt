/*
 * Groups unrelated suspend helpers that share no state. collectAndEmit relays values from a
 * channel into a target, preferring a newer queued value. mutateWith runs a block under a
 * MutatorMutex after claiming its current-mutator slot and cancelling any previous holder.
 * runBlocks repeats press-gesture handling, and migrateAll folds DataStore migrations while
 * queueing their clean-ups. streamChunks writes outgoing content into a byte channel, waits for
 * the writer, and surfaces a non-cancellation failure of the output channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import io.ktor.http.content.OutgoingContent.WriteChannelContent as ContentSource
import io.ktor.client.utils.unwrapCancellationException as unwrapCause
import androidx.compose.foundation.MutatorMutex as Mutator
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.State
import androidx.compose.foundation.gestures.PressGestureScopeImpl as PressScope
import app.ui.gesture.handleGesture
import app.ui.gesture.repeatGestures
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import io.ktor.utils.io.WriterJob as g1_2
import io.ktor.utils.io.ByteChannel as o0_2
import io.ktor.utils.io.cancel
import io.ktor.utils.io.close
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import androidx.datastore.core.DataMigration

/** DataStore's migration and compose-runtime's State, over values of any type. */
private typealias SuspendActionRunner = DataMigration<Any?>
private typealias StateValue = State<*>

internal class StateCoroutine {

    private suspend fun collectAndEmit(
        channel: Channel<Any?>,
        target: ValueTarget,
        first: StateValue,
        second: StateValue,
        scope: CoroutineScope,
    ) {
        // The loop ends when the channel is closed and drained.
        for (item in channel) {
            // Prefer a newer value if one is already waiting in the channel
            val latest = channel.tryReceive().getOrNull() ?: item
            // Each emit runs in its own coroutine, so emits can overlap and need not finish in
            // channel order.
            scope.launch {
                emitValue(latest, target, first, second)
            }
        }
    }

    suspend fun <R> mutateWith(
        mutationMutex: Mutator,
        scope: CoroutineScope,
        block: suspend () -> R,
    ): R {
        // The latch is bound to the caller's Job, and the !! throws if the scope has no Job.
        val latchMutation = Mutator.Mutator(MutatePriority.Default, scope.coroutineContext[Job]!!)
        // Keeps track of current mutation state
        val currentMutation = mutationMutex.currentMutator
        // This outer loop rereads the slot whenever another caller swapped it between the read and
        // the compare-and-set.
        claim@ while (true) {
            val oldMutation = currentMutation.get()

            // Every mutation here runs at the default priority
            if (oldMutation != null && MutatePriority.Default < MutatePriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }

            do {
                // The compare-and-set succeeds only if the slot still holds the value read above.
                if (currentMutation.compareAndSet(oldMutation, latchMutation)) {
                    // Only cancel if we're sure we're in the current set
                    oldMutation?.job?.cancel(TaskChunk("Mutation interrupted", 0))
                    break@claim
                }
            } while (currentMutation.get() === oldMutation)
        }

        val lock = mutationMutex.mutex
        // The lock is taken after claiming the slot, so this waits until the cancelled previous
        // holder releases the mutex in its own finally.
        lock.lock()
        try {
            try {
                return block()
            } finally {
                // The slot is cleared only while it still holds this call's latch, so a newer
                // claimant's entry is left in place.
                while (!currentMutation.compareAndSet(latchMutation, null)) {
                    if (currentMutation.get() !== latchMutation) {
                        // Someone came in while we were locking, break as we don't own this mutation anymore.
                        break
                    }
                }
            }
        } finally {
            // The outer finally releases the lock even if the block or the slot clearing throws.
            lock.unlock()
        }
    }

    suspend fun runBlocks(
        scope: CoroutineScope,
        pointerScope: PointerScope,
        onPress: Function3<Any?, Any?, Any?, Any?>?,
        block1: ((Any?) -> Unit)?,
        block2: ((Any?) -> Unit)?,
        block3: ((Any?) -> Unit)?,
    ) {
        // A single press scope is shared by every repeated gesture.
        val pressScope = PressScope(pointerScope)
        repeatGestures(pointerScope) {
            handleGesture(scope, onPress, block1, block2, block3, pressScope)
        }
    }

    // Each migration sees the state left by the previous ones. For example, if only the second of
    // two applies, the result is its migrate(oldState) and only its clean-up is queued. An empty
    // list returns oldState.
    suspend fun migrateAll(
        oldState: Any?,
        migrations: List<SuspendActionRunner>,
        cleanUps: ArrayList<suspend () -> Unit>,
    ): Any? {
        var state: Any? = oldState
        migrations.forEach { migration ->
            if (migration.shouldMigrate(state)) {
                // The clean-up is queued before migrate, so it stays queued even if migrate
                // throws.
                cleanUps.add { migration.cleanUp() }
                state = migration.migrate(state)
            }
        }
        return state
    }

    suspend fun streamChunks(
        content: ContentSource,
        channel: o0_2,
        writer: g1_2?,
        output: o0_2,
    ) {
        try {
            try {
                content.writeTo(channel)
            } catch (cause: Throwable) {
                // Closing with the cause lets the reader see the failure before it is rethrown.
                channel.close(cause)
                throw cause
            }
        } finally {
            // This finally runs on both success and failure.
            channel.flushAndClose()
            if (writer != null) {
                writer.channel.cancel()
            }
            // The job is joined after its channel is cancelled, so the writer has stopped before
            // the output's closed cause is read.
            writer?.job?.join()
            // Surface a failure of the output channel unless it was only a cancellation
            val closedCause = output.closedCause
            if (closedCause != null) {
                val error = closedCause.unwrapCause()
                if (error != null && error !is CancellationException) {
                    // This throw replaces any exception already propagating, and output.cancel
                    // below is not reached.
                    throw error
                }
            }
            output.cancel()
        }
    }
}
