package app.home

import app.state.SelectionState

/**
 * 按 [kind] 分派的单参数函数，[value] 为构造时捕获的整数。
 */
class DiscoverStateAction(
    val value: Int,
    val kind: Int,
) : (Any?) -> Any? {

    constructor(state: m0.a0_2, value: Int) : this(value, 3)

    override fun invoke(input: Any?): Any? = when (kind) {
        // Value 1 shows the dialog; any other value hides it.
        0 -> (input as DiscoverState).copy(isShowHomeGoodReputationDialog = value == 1)
        1 -> z.r0_2.d(a0.e_2.n(value, 6, null), 2)
        2 -> z.r0_2.e(a0.e_2.n(value, 6, null), 2)
        3 -> {
            val scope = input as o0.k0_2
            val snapshot = com.facebook.appevents.n.A()
            val observer = snapshot?.e()
            com.facebook.appevents.n.L(snapshot, com.facebook.appevents.n.G(snapshot), observer)
            var count = scope.a
            // -1 means no explicit count was given
            if (count == -1) {
                count = 2
            }
            // Calls the scope once per index from value upward: value 4 with the default count of
            // 2 gives 4 and 5.
            for (i in 0 until count) {
                scope.a(value + i)
            }
            Unit
        }
        4 -> (input as SelectionState).copy(selectedIndex = value)
        else -> (input as n0.v_2).a - value
    }
}
