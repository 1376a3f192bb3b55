/*
 * Implements one bound function reference whose single argument is routed to a behaviour chosen by
 * kind, casting the bound receiver and the argument to whatever that branch needs. The branches
 * build an OkHttp client from engine config and timeouts, release press interactions when a node
 * deactivates, snapshot table observers under a lock, pass a continuation on, apply
 * pull-to-refresh drags, fail a job, handle hardware keys in a text field, try to open a context
 * menu, and add a listener. kind is fixed at construction. A receiver or argument of the wrong
 * type throws ClassCastException.
 */
package net.misarex

import common.KeyCommandAction
import contextmenu.ContextMenuHost
import contextmenu.ContextMenuLocal
import coroutines.CompletableJob
import coroutines.CoroutineBuilders
import editing.CommitTextCommand
import geometry.Offset
import gestures.ContextMenuTask
import gestures.InteractionNode
import gestures.InteractionReleaseTask
import input.KeyEventHolder
import input.KeyEventTypes
import invalidation.ObserverRegistry
import invalidation.TableObserver
import io.ktor.utils.io.o0_2
import keyinput.KeyEvents
import keyinput.TextKeyHandler
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import listeners.ListenerHolder
import node.NodeLocals
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.internal._UtilJvmKt
import press.PressInteraction
import pullrefresh.PullRefreshState
import selection.MouseSelectionObserver
import selection.ShowMenuCallback
import text.TextRange
import textinput.SelectionEditor
import timeout.TimeoutConfig
import util.singletonListOf
import java.util.concurrent.TimeUnit

class ReferenceDispatcher : FunctionReferenceImpl, Function1<Any?, Any?> {

    /**
     * Returns the new client for kind 0, a Float for kind 5, a Boolean for kind 7, the receiver's
     * result for kinds 3 and 4, and Unit for the rest.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            // Derives a client from the engine's shared client through newBuilder and gives it its
            // own Dispatcher. The config's builder block runs before the timeouts, so timeout
            // values applied here win over anything the block set. The shared client itself is
            // left as it was.
            0 -> {
                val timeoutConfig = p0 as TimeoutConfig?
                val config = (receiver as OkHttpExecutor).config
                val builder = (OkHttpExecutor.sharedClient.value as OkHttpClient).newBuilder()
                val dispatcher = Dispatcher()
                builder.dispatcher(dispatcher)
                // Runs after the dispatcher is set, so the block can still replace that
                // dispatcher.
                config.builderConfig(builder)
                // A null timeout config or a null field leaves the builder's value unchanged,
                // whether it came from the shared client or from the block.
                if (timeoutConfig != null) {
                    val connectTimeoutMillis = timeoutConfig.connectTimeoutMillis
                    if (connectTimeoutMillis != null) {
                        // Long.MAX_VALUE is passed as 0 and any other value as is; for example,
                        // 10000 stays 10000 milliseconds.
                        val millis = connectTimeoutMillis.toLong()
                        // OkHttp interprets 0 as infinite timeout.
                        builder.b(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    }
                    val socketTimeoutMillis = timeoutConfig.socketTimeoutMillis
                    if (socketTimeoutMillis != null) {
                        val millis = socketTimeoutMillis.toLong()
                        val unit = TimeUnit.MILLISECONDS
                        // The socket value goes through the same MAX_VALUE-to-0 mapping twice:
                        // once passed with its unit and once converted and stored on the builder.
                        builder.c(if (millis == Long.MAX_VALUE) 0L else millis, unit)
                        builder.z = _UtilJvmKt.b(if (millis != Long.MAX_VALUE) millis else 0L, unit)
                    }
                }
                // Builds a new client on every call, even when no timeouts were given.
                OkHttpClient(builder)
            }

            // Kind 1: true activates the node. False releases the tracked presses and the current
            // interaction, then clears tracking and resets the node.
            1 -> {
                val active = p0 as Boolean
                val node = receiver as InteractionNode
                val interactions = node.trackedInteractions
                if (active) {
                    node.onActivated()
                } else {
                    // Release tasks are launched only when an interaction source exists; the map
                    // and the current interaction are cleared either way.
                    if (node.interactionSource != null) {
                        // Walk the occupied slots of the map's metadata, eight per group
                        val values = interactions.values
                        val metadata = interactions.metadata
                        // Each Long holds eight one-byte slots. lastIndex is the last word
                        // scanned, and with fewer than two words the scan is skipped.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                // The test fails only when every byte has its high bit set and its
                                // low bit clear, so a word goes to the inner loop when any byte
                                // has a clear high bit, the mark the inner check treats as
                                // occupied.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 for every word before lastIndex and 7 on the
                                    // lastIndex word; for example, index 0 with lastIndex 0 gives
                                    // 8 minus 1, which is 7.
                                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (offset in 0 until count) {
                                        // A byte below 128 marks a live entry whose value sits at
                                        // word index times 8 plus the byte offset; for example,
                                        // word 2, byte 3 is value 19.
                                        if ((slot and 0xffL) < 128L) {
                                            val interaction = values[(index shl 3) + offset] as PressInteraction
                                            CoroutineBuilders.launch(
                                                node.coroutineScope, null, null,
                                                InteractionReleaseTask(node, interaction, null, 0), 3
                                            )
                                        }
                                        // Shifts the next slot's byte into the low eight bits.
                                        slot = slot shr 8
                                    }
                                    // Only the lastIndex word has a partial count, so the scan
                                    // ends there.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        // The current interaction is released separately from the map, with final
                        // argument 1 instead of 0.
                        val current = node.currentInteraction
                        if (current != null) {
                            CoroutineBuilders.launch(
                                node.coroutineScope, null, null,
                                InteractionReleaseTask(node, current, null, 1), 3
                            )
                        }
                    }
                    // Clearing comes after the launches, so each launched task already holds its
                    // own interaction reference.
                    interactions.clear()
                    node.currentInteraction = null
                    node.onReset()
                }
                Unit
            }

            // Kind 2: the Set argument is only cast; its contents are not read.
            2 -> {
                p0 as Set<*>
                val registry = receiver as ObserverRegistry
                val lock = registry.lock
                lock.lock()
                val observers: List<Any?>
                try {
                    // Copies the observers while holding the lock, so the loop below runs without
                    // the lock. An empty registry returns Unit.
                    observers = registry.observers.values.toList()
                } finally {
                    lock.unlock()
                }
                val iterator = observers.iterator()
                if (iterator.hasNext()) {
                    iterator.next() as TableObserver
                    // Any registered observer ends in an error here
                    throw NullPointerException()
                }
                Unit
            }

            // Kinds 3 and 4 both pass the continuation to the receiver's d and return its result
            // unchanged.
            3 -> {
                (receiver as o0_2).d(p0 as Continuation<Any?>)
            }

            4 -> {
                (receiver as o0_2).d(p0 as Continuation<Any?>)
            }

            // Kind 5 applies a drag delta to the pull distance, clamped at zero, and returns the
            // part of the delta used. While refreshing, nothing changes and 0 is returned. For
            // example, distance 10 with delta -15 becomes 0 and returns -10.
            5 -> {
                val delta = (p0 as Number).toFloat()
                val state = receiver as PullRefreshState
                val refreshing = state.isRefreshing()
                val distanceState = state.distance
                val thresholdState = state.threshold
                var consumed = 0f
                if (!refreshing) {
                    var newDistance = distanceState.floatValue + delta
                    if (newDistance < 0f) {
                        newDistance = 0f
                    }
                    val dragConsumed = newDistance - distanceState.floatValue
                    distanceState.floatValue = newDistance
                    val position: Float
                    // Up to the threshold the position follows the adjusted distance. Past it, the
                    // overshoot ratio minus 1 is clamped to 0..2 and damped as x minus x squared
                    // over 4. With threshold 100 and adjusted 150, x is 0.5, the damped value is
                    // 0.4375, and the position is 143.75; the cap x of 2 gives 200.
                    if (state.adjustedDistance() <= thresholdState.floatValue) {
                        position = state.adjustedDistance()
                    } else {
                        val overshoot = Math.abs(state.adjustedDistance() / thresholdState.floatValue) - 1f
                        if (!(overshoot < 0f)) {
                            consumed = overshoot
                        }
                        if (consumed > 2f) {
                            consumed = 2f
                        }
                        val tension = consumed - Math.pow(consumed.toDouble(), 2.0).toFloat() / 4
                        position = thresholdState.floatValue * tension + thresholdState.floatValue
                    }
                    state.position.floatValue = position
                    // consumed held the clamped overshoot until here. It is replaced by the actual
                    // distance change, so the result is the drag used, not the tension.
                    consumed = dragConsumed
                }
                consumed
            }

            // Kind 6 completes the receiver job exceptionally with the argument, which the cast
            // allows to be null.
            6 -> {
                (receiver as CompletableJob).completeExceptionally(p0 as Throwable?)
                Unit
            }

            // Kind 7 handles a hardware key for a text field and returns whether it was consumed.
            // A typed key that yields a code point commits that text. Otherwise, a key of type
            // code 2 is looked up in the key mapping and run against a SelectionEditor.
            7 -> {
                val keyEvent = (p0 as KeyEventHolder).nativeKeyEvent
                val handler = receiver as TextKeyHandler
                val cursorMemory = handler.cursorMemory
                val editable = handler.editable
                var consumed = true
                var typedCommand: CommitTextCommand? = null
                if (KeyEvents.isTyped(keyEvent)) {
                    val codePoint = handler.deadKeyCombiner.consume(keyEvent)
                    // A null code point leaves typedCommand null, so the key falls through to the
                    // type check below.
                    if (codePoint != null) {
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        typedCommand = CommitTextCommand(text, 1)
                    }
                }
                if (typedCommand != null) {
                    if (editable) {
                        handler.applyCommands(singletonListOf(typedCommand))
                        // cachedX is reset only on a successful commit.
                        cursorMemory.cachedX = null
                    } else {
                        // A read-only field reports a typed key as not consumed.
                        consumed = false
                    }
                } else if (KeyEventTypes.typeOf(keyEvent) == 2) {
                    val command = handler.keyMapping.map(keyEvent)
                    // A command that edits text runs only when editable; other mapped commands
                    // also run in read-only fields.
                    if (command != null && (!command.editsText || editable)) {
                        // Starts as true; the command action may set it to false, and the branch
                        // returns that final value.
                        val consumedRef = Ref.BooleanRef()
                        consumedRef.element = true
                        val commandAction = KeyCommandAction(command, handler, consumedRef, 23)
                        val value = handler.value
                        val editor = SelectionEditor(
                            value,
                            handler.offsetMapping,
                            handler.layoutState.currentLayout(),
                            cursorMemory
                        )
                        commandAction.invoke(editor)
                        // onValueChange fires only if the selection or the text changed, so a
                        // command that alters only the selection still reports a new value.
                        val selectionUnchanged = TextRange.areEqual(editor.selection, value.selection)
                        val text = editor.text
                        if (!selectionUnchanged || text != value.annotatedString) {
                            handler.onValueChange(value.copy(text, editor.selection))
                        }
                        val undoState = handler.undoState
                        if (undoState != null) {
                            // forceSnapshot is set after any mapped command runs, whether or not
                            // the value changed.
                            undoState.forceSnapshot = true
                        }
                        consumed = consumedRef.element
                    } else {
                        consumed = false
                    }
                } else {
                    consumed = false
                }
                consumed
            }

            // Kind 8 looks up the context menu host from the node locals. Without a host nothing
            // happens; otherwise it launches a task with the observer, the packed offset, the host
            // and a ShowMenuCallback.
            8 -> {
                val offset = (p0 as Offset).packedValue
                val observer = receiver as MouseSelectionObserver
                val menuHost = NodeLocals.currentValueOf(observer, ContextMenuLocal.local) as ContextMenuHost?
                if (menuHost != null) {
                    val showMenu = ShowMenuCallback(observer, offset)
                    CoroutineBuilders.launch(
                        observer.coroutineScope, null, null,
                        ContextMenuTask(observer, offset, menuHost, showMenu, null), 3
                    )
                }
                Unit
            }

            else -> {
                // Any kind outside 0 to 8 adds the argument function to the receiver's listener
                // collection.
                val listener = p0 as Function1<*, *>
                (receiver as ListenerHolder).listeners.add(listener)
                Unit
            }
        }
    }

    /**
     * Chooses the branch in invoke and is set once by whichever constructor runs.
     */
    @JvmField
    val kind: Int

    /**
     * Passes the reference metadata through to FunctionReferenceImpl unchanged and stores only
     * kind itself.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Binds a one-argument tryShowContextMenu reference with kind 8, so invoke needs a
     * MouseSelectionObserver receiver and an Offset argument.
     */
    constructor(boundReceiver: Any?) : super(
        1,
        boundReceiver,
        MouseSelectionObserver::class.java,
        "tryShowContextMenu",
        "tryShowContextMenu-k-4lQ0M(J)V",
        0
    ) {
        kind = 8
    }
}
