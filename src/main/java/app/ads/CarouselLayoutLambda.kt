/*
 * Groups four callbacks behind one Function1, chosen by mode: 0 turns frame timestamps into an
 * animatable's play time, 1 passes the keyline list, size and scope to b, 2 draws content and then
 * a bottom border, and any other mode fills a lazy grid from paging items. The state must have the
 * type the mode casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.ads

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.carousel.KeylineList
import androidx.compose.material3.carousel.KeylineListScope
import androidx.compose.material3.carousel.b
import app.classify.DividerItem
import app.classify.PlaceholderItemFactory
import app.classify.classifyLambda
import androidx.compose.foundation.BorderStroke
import androidx.paging.compose.LazyPagingItems as ContentState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as CarouselDrawScope
import graphics.CarouselItemDrawer
import androidx.paging.LoadState.Error as ErrorState
import androidx.paging.LoadState.Loading as LoadingState
import screens.ListItemSection
import screens.ScreenContent
import kotlin.math.roundToLong

class CarouselLayoutLambda(
    val size: Float,
    val mode: Int,
    val state: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds the border-drawing variant, fixing mode at 2.
     */
    constructor(size: Float, state: BorderStroke) : this(size, 2, state)

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // Frame callback: advances the play time, scaled by the factor unless it is zero
                val c = state as AnimatableState
                val longValue = p1 as Long
                // Frames are ignored while seeking. A start time of Long.MIN_VALUE means unset, so
                // the first frame becomes the start and marks the transition running. Example:
                // start 1,000,000, frame 3,000,000 and size 2 give play time 1,000,000; size 0
                // keeps 2,000,000.
                if (!c.isSeeking) {
                    val g = c.startTimeNanos
                    if (g == Long.MIN_VALUE) {
                        c.startTimeNanos = longValue
                        c.transitionState.isRunning = true
                    }
                    val offsetTimeMs = longValue - c.startTimeNanos
                    val scaledPlayTimeMs = if (size == 0f) offsetTimeMs else (offsetTimeMs.toDouble() / size).roundToLong()
                    c.playTimeNanos = scaledPlayTimeMs
                    c.onFrame(scaledPlayTimeMs, size == 0f)
                }
                return Unit
            }
            1 -> {
                return b(state as KeylineList, size, p1 as KeylineListScope)
            }
            2 -> {
                val c = state as BorderStroke
                val drawScope = p1 as CarouselDrawScope
                drawScope.drawContent()
                val a = drawScope
                // A zero size draws only the content.
                if (size != 0f) {
                    // Horizontal line across the full width, centred half a stroke above the bottom edge
                    val strokeWidth = a.density * size
                    // Size packs width in the high 32 bits and height in the low 32 bits, so this
                    // reads the height. Example: density 2 and size 1.5 give a 3-pixel stroke, and
                    // a height of 100 puts the line at y 98.5.
                    val lineY = Float.fromBits((a.size.packedValue and 0xffffffffL).toInt()) - strokeWidth / 2
                    CarouselItemDrawer.drawItem(
                        drawScope,
                        c.brush,
                        (0f.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL),
                        (Float.fromBits((a.size.packedValue shr 32).toInt()).toRawBits().toLong() shl 32)
                                or (0xffffffffL and lineY.toRawBits().toLong()),
                        strokeWidth,
                        0f,
                        496
                    )
                }
                return Unit
            }
            else -> {
                val c = state as ContentState<*>
                val u = p1 as LazyGridScope
                // Items are added in a fixed order: a leading divider, one cell per paging item,
                // at most one status item, then a trailing item.
                u.item(span = PlaceholderItemFactory(3), content = { DividerItem(size)(this) })
                val c1 = c.itemCount()
                u.items(count = c1, itemContent = { ScreenContent(c, 2)(this, it) })

                // Only the first matching case adds an item, so a refresh error hides an append
                // error, and the empty item needs zero items with refresh not loading.
                when {
                    c.loadState().refresh is ErrorState -> {
                        u.item(span = PlaceholderItemFactory(4), content = { ListItemSection(c, 5)(this) })
                    }
                    c.loadState().append is ErrorState -> {
                        u.item(span = PlaceholderItemFactory(0), content = { ListItemSection(c, 3)(this) })
                    }
                    c.itemCount() == 0 && c.loadState().refresh !is LoadingState -> {
                        u.item(span = PlaceholderItemFactory(1), content = { ListItemSection(c, 4)(this) })
                    }
                }

                u.item(span = PlaceholderItemFactory(2), content = classifyLambda)
                return Unit
            }
        }
    }
}

/** LazyPagingItems' item count and load states, read in the calls' form above. */
private fun ContentState<*>.itemCount(): Int = itemCount

/**
 * Supplies the load states whose refresh and append entries pick the status item.
 */
private fun ContentState<*>.loadState() = loadState
