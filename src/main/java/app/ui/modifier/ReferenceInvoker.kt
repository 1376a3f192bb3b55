/*
 * A zero-argument function reference that dispatches on an integer variant fixed at construction;
 * invoke casts the bound receiver to the type that variant expects and runs its branch. One
 * constructor binds yh.d_2.d for the thread checks and picks name and signature from the variant.
 * Another takes all reference metadata, and a third binds a receiver to a1.j_2 data or x8.j0_2
 * refresh. Variant 5 is the largest branch: it reconciles focus states across a set of event nodes
 * and then closes its pass.
 */
package app.ui.modifier

import android.os.Build
import android.os.Looper
import android.view.View
import app.holder2.TaggedHolder
import d3.m_2
import kotlin.jvm.internal.FunctionReferenceImpl

class ReferenceInvoker : FunctionReferenceImpl, Function0<Any?> {

    val variant: Int

    /**
     * Variant 12 names isBlockingThread, 13 names isNotMainThread and any other value
     * isBackgroundThread, matching the thread checks in invoke's branches 11, 12 and else.
     */
    constructor(variant: Int) : super(
        0,
        yh.d_2.d,
        yh.c_2::class.java,
        when (variant) {
            12 -> "isBlockingThread"
            13 -> "isNotMainThread"
            else -> "isBackgroundThread"
        },
        when (variant) {
            12 -> "isBlockingThread()Z"
            13 -> "isNotMainThread()Z"
            else -> "isBackgroundThread()Z"
        },
        0
    ) {
        this.variant = variant
    }

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        variant: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.variant = variant
    }

    /**
     * Variant 10 binds data on a1.j_2; every other value binds refresh on x8.j0_2, the receiver
     * type that branches 7 to 9 cast to.
     */
    constructor(receiver: Any?, variant: Int) : super(
        0,
        receiver,
        if (variant == 10) a1.j_2::class.java else x8.j0_2::class.java,
        if (variant == 10) "data" else "refresh",
        if (variant == 10) {
            "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;"
        } else {
            "refresh()V"
        },
        0
    ) {
        this.variant = variant
    }

    override fun invoke(): Any? {

        // the bound receiver of this reference
        val receiver = this.receiver

        when (variant) {

            0 -> {

                receiver as FocusableNode

                return i2.b0_2.i(receiver.focusTarget)
            }

            1 -> {

                receiver as View

                var holder: Any? = null

                // On API 30 and up both calls run. Below 29 the result is always null; from 29 on,
                // a non-null h3.c_2.b result is wrapped in a TaggedHolder with tag 16 and the
                // view.
                if (Build.VERSION.SDK_INT >= 30) {

                    b5.j_2.j(receiver)
                }

                if (Build.VERSION.SDK_INT >= 29) {

                    holder = h3.c_2.b(receiver)?.let { TaggedHolder(16, it, receiver) }
                }

                return holder
            }

            2 -> {

                receiver as g.z_2

                receiver.e()

                return Unit
            }

            3 -> {

                receiver as g.z_2

                receiver.e()

                return Unit
            }

            4 -> {

                receiver as g9.v_2

                // Runs qq.g0_2.j on a and then i() before the connection manager's g and h are
                // closed; h is closed only when non-null.
                qq.g0_2.j(receiver.a, null)

                receiver.i()

                val connectionManager = receiver.e

                (connectionManager.g as i9.b_2).close()

                (connectionManager.h as q9.d_2?)?.close()

                return Unit
            }

            5 -> {

                receiver as i2.i_2

                val targets = receiver.c

                val eventNodes = receiver.d

                val owner = receiver.a

                val activeTarget = owner.g()

                if (activeTarget == null) {

                    // mark every element of the scatter set inactive
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    // Each metadata long packs eight one-byte slots, and the last long is not
                    // visited. -0x7f7f7f7f7f7f7f80L has only the top bit of each byte set, so a
                    // group is skipped when every byte is empty or deleted; a byte below 128 marks
                    // a full slot whose element sits at index*8+offset.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For groups before the last, index-lastIndex is -1, inv gives 0
                                // and ushr 31 gives 0, so count is 8. For the last group it is 0,
                                // inv gives -1 and ushr 31 gives 1, so count is 7 and the loop
                                // then breaks.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(index shl 3) + offset] as i2.g_2).P(i2.a0_2.Inactive)
                                    }
                                    slot = slot shr 8
                                }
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
                } else if (activeTarget.isAttached) {

                    // z0() runs only when targets.a returns true for the active target, and its
                    // state is read after that.
                    if (targets.a(activeTarget)) {

                        activeTarget.z0()
                    }

                    val state = activeTarget.y0()

                    if (!activeTarget.node.isAttached) {

                        a3.a_2.b("visitAncestors called on an unattached node")
                    }

                    // walk up from the active target, counting focus targets on the way
                    var node: d2.s_2? = activeTarget.node

                    // A layout node whose aggregateChildKindSet lacks both 0x1400 bits is skipped
                    // whole. Otherwise its modifier nodes are walked through parent before moving
                    // on to the layout node returned by u().
                    var layoutNode: d3.l0_2? = m_2.g(activeTarget)

                    var targetCount = 0

                    while (layoutNode != null) {

                        if ((layoutNode.G.f.aggregateChildKindSet and 0x1400) != 0) {

                            while (node != null) {

                                if ((node.kindSet and 0x1400) != 0) {

                                    if ((node.kindSet and 0x400) != 0) {

                                        targetCount++
                                    }

                                    if (node is i2.g_2 && eventNodes.a(node)) {

                                        // Event nodes met before a second focus target take the
                                        // active target's state, and higher ones get ActiveParent.
                                        // For example, the target itself makes the count 1, so its
                                        // event node gets the state; a focus target above it makes
                                        // the count 2.
                                        if (targetCount <= 1) {

                                            node.P(state)
                                        } else {

                                            node.P(i2.a0_2.ActiveParent)
                                        }

                                        // Taking the node out of the set keeps the trailing pass
                                        // from marking it Inactive.
                                        eventNodes.l(node)
                                    }
                                }

                                node = node.parent
                            }
                        }

                        layoutNode = layoutNode.u()

                        node = layoutNode?.G?.e
                    }

                    // mark the remaining elements of the scatter set inactive
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(index shl 3) + offset] as i2.g_2).P(i2.a0_2.Inactive)
                                    }
                                    slot = slot shr 8
                                }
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
                }

                // owner.d() runs when there is no active target or when owner.c ends up Inactive.
                if (owner.g() == null || owner.c.y0() == i2.a0_2.Inactive) {

                    owner.d()
                }

                // targets.e(), eventNodes.e() and the reset flag close this pass.
                targets.e()

                eventNodes.e()

                receiver.e = false

                return Unit
            }

            6 -> {

                receiver as t0.p1_2

                // Calls a.p(-1) only when d.b(Unit) returns an sq.n.
                if (receiver.d.b(Unit) is sq.n) {

                    receiver.a.p(-1)
                }

                return Unit
            }

            7 -> {

                receiver as x8.j0_2

                // Variant 7 passes true to c.w; variants 8 and 9 pass false.
                receiver.c.w(true)

                return Unit
            }

            8 -> {

                receiver as x8.j0_2

                receiver.c.w(false)

                return Unit
            }

            9 -> {

                receiver as x8.j0_2

                receiver.c.w(false)

                return Unit
            }

            10 -> {

                receiver as a1.j_2

                return receiver.q()
            }

            11 -> {

                receiver as yh.c_2

                val threadName = Thread.currentThread().name

                // Variants 11 and 12 pass the current thread name, a prefix and false to nq.v_2.S
                // and return its result; the receiver cast only checks its type.
                return nq.v_2.S(threadName, "Firebase Background Thread #", false)
            }

            12 -> {

                receiver as yh.c_2

                val threadName = Thread.currentThread().name

                return nq.v_2.S(threadName, "Firebase Blocking Thread #", false)
            }

            else -> {

                receiver as yh.c_2

                // Any variant not listed above, 13 included, returns true on any thread other than
                // the main looper's.
                return !Looper.getMainLooper().isCurrentThread
            }
        }
    }
}
