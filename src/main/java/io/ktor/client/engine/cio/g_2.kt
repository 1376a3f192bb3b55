/*
 * Carries a suspending call's locals and resume point for owner.a. invokeSuspend stores the
 * resumed result, flags label, and re-enters owner.a with this same object.
 */
package io.ktor.client.engine.cio

import kotlin.jvm.internal.Ref
import r.b3_2

class g_2(@JvmField val owner: l_2, completion: wp.c_2?) : wp.c_2(completion) {
    @JvmField var A: Long = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var r: b3_2? = null
    @JvmField var s: Ref.IntRef? = null
    @JvmField var t: io.ktor.network.sockets.j_2? = null
    @JvmField var u: io.ktor.network.sockets.l_2? = null
    @JvmField var v: io.ktor.network.sockets.i_2? = null
    @JvmField var w: Int = 0
    @JvmField var x: Int = 0
    @JvmField var y: Int = 0
    @JvmField var z: Long = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended function.
        label = label or Int.MIN_VALUE
        // owner.a gets this object back, so it reads label and the saved fields to continue where
        // it stopped.
        return owner.a(null, this)
    }
}
