/*
 * One action row: drawable icon, title, next-button and line flags defaulting to true, and an
 * optional trailing RowScope composable.
 */
package app.action

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

data class ActionData(
    @DrawableRes val assetIcon: Int,
    val title: String,
    val isShowNextBtn: Boolean = true,
    val isShowLine: Boolean = true,
    val rightWidget: (@Composable RowScope.() -> Unit)? = null,
)
