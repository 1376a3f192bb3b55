/*
 * Reads the given State on each call and returns a value derived from it, chosen by kind. The
 * value is a list size, an Offset rebuilt from its packed value, or a list of back stack entries.
 */
package app.main

import androidx.compose.runtime.State
import app.pager.OptionListState
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry

/**
 * 读取 State 值的回调：
 * - kind 0: MainState.bottomNavList 的数量
 * - kind 1: OptionListState.items 的数量
 * - kind 2、3: 重新装箱的 j2.a_2 值
 * - kind 其他: 导航器名为 "composable" 的条目
 */
class PageStateLambda(
    private val state: State<*>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> (state.value as MainState).bottomNavList.size
            1 -> (state.value as OptionListState).items.size
            2 -> Offset((state.value as Offset).packedValue)
            3 -> {
                h1.k0_2.a
                Offset((state.value as Offset).packedValue)
            }
            else -> {
                val raw = state.value as List<*>
                // The filter keeps the original order and returns a new list, and that list is
                // empty when no entry's navigator is named "composable".
                raw.filter { (it as NavBackStackEntry).destination.navigatorName == "composable" }
            }
        }
}
