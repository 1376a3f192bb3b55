// Stands in for kotlinx-coroutines' private ThreadState (Interruptible.kt), which the body of
// runInterruptible (androidx.lifecycle.r_2 kind 20) reads: while the block runs, the job's
// cancellation interrupts the thread that runs it; clearInterrupt ends that and clears an
// interrupt that came too late.
package kotlinx.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InterruptibleThreadState : (Throwable?) -> Unit {
    /** 0 working, 1 finished, 2 interrupting, 3 interrupted. */
    @Volatile
    @JvmField
    var state: Int = 0

    private val targetThread: Thread = Thread.currentThread()

    @JvmField
    var cancelHandle: DisposableHandle? = null

    /** The job completes or is cancelled: interrupt the thread while the block still runs. */
    override fun invoke(cause: Throwable?) {
        while (true) {
            val current = state
            if (current != 0) return
            if (updater.compareAndSet(this, 0, 2)) {
                targetThread.interrupt()
                state = 3
                return
            }
        }
    }

    fun clearInterrupt() {
        cancelHandle?.dispose()
        while (true) {
            when (val current = state) {
                0 -> if (updater.compareAndSet(this, 0, 1)) return
                2 -> Unit
                3 -> {
                    Thread.interrupted()
                    return
                }
                else -> invalidState(current)
            }
        }
    }

    fun invalidState(state: Int): Nothing = throw IllegalStateException("Illegal state $state")

    companion object {
        @JvmField
        val updater: AtomicIntegerFieldUpdater<InterruptibleThreadState> =
            AtomicIntegerFieldUpdater.newUpdater(InterruptibleThreadState::class.java, "state")
    }
}
