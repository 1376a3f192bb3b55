/*
 * Maps kind to one action on a NavController: navigating to two fixed routes, going back, setting
 * whether the back-press callback is enabled, or building a NavInflater. Every kind returns Unit
 * except 11, which returns the inflater.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.main

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import app.splash2.Analytics2
import app.util2.NavigationHelper

/**
 * 导航相关的回调：
 * - kind 0: 以 "search" 调用 Analytics2.navigateTo
 * - kind 1: 以 "mine" 调用 Analytics2.navigateTo
 * - kind 10: 更新返回键回调的启用状态
 * - kind 11: 由 NavController 的字段创建 t8.x_2
 * - 其他: NavigationHelper.navigateBack
 */
class TabActionHandler(
    private val viewModel: NavController,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                Analytics2.navigateTo(viewModel, "search")
                Unit
            }
            1 -> {
                Analytics2.navigateTo(viewModel, "mine")
                Unit
            }
            2, 3, 4, 5, 6, 7, 8, 9,
            12, 13, 14,
            -> {
                // Kinds 2 to 9 and 12 to 14 run the same navigateBack as the else branch.
                NavigationHelper.navigateBack(viewModel)
                Unit
            }
            10 -> {
                val boundLambda = viewModel
                val callback = boundLambda.onBackPressedCallback
                val mBooleanValue = boundLambda.enableOnBackPressedCallback
                var isGreaterThanOne = false
                if (mBooleanValue) {
                    val entries = boundLambda.impl.backQueue

                    // 回退栈中不是导航图的条目数量
                    val safeValue = entries.count { it.destination !is NavGraph }
                    // Back handling is enabled only when the flag is on and more than one
                    // non-graph destination is stacked. For example, graph, home and detail give
                    // 2, so it is enabled; graph and home give 1, so it is disabled.
                    isGreaterThanOne = safeValue > 1
                }
                callback.isEnabled = isGreaterThanOne
                Unit
            }
            11 -> {
                NavInflater(viewModel.context, viewModel.navigatorProvider)
            }
            else -> {
                NavigationHelper.navigateBack(viewModel)
                Unit
            }
        }
}
