package a0

import p1.f3_2

/**
 * The mapper result must be an e0_2 or update throws ClassCastException.
 */
class h2_2(
    val store: i2_2,
    val state: l2_2,
    var mapper: (j2_2) -> Any?,
    var selector: (Any?) -> Any?,
) : f3_2<Any?> {

    /**
     * Every read runs update with the store's current value before returning state.j.value.
     */
    override val value: Any?
        get() {
            val current = store.c.f()
            update(current)
            return state.j.value
        }

    fun update(j2Like: j2_2) {
        val storedVal = selector(j2Like.a())
        // When store.c.g() is true, both the selected b() and a() are passed. Otherwise only a()
        // is passed.
        if (store.c.g()) {
            state.f(selector(j2Like.b()), storedVal, mapper(j2Like) as e0_2)
        } else {
            state.g(storedVal, mapper(j2Like) as e0_2)
        }
    }
}
