/*
 * Draw modifier node that routes its content through an offscreen graphics layer on every draw
 * pass. Each pass creates a new layer from the owner's graphics context and records the node's
 * content into it at the canvas size. It then draws that layer, reports Idle through the callback
 * and launches a LayerTask on the immediate main dispatcher with the layer, the node and the draw
 * scope. Because a layer and a coroutine are started for each draw pass, how often the node draws
 * sets how much of this work runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.cloudy

import common.DrawScopeAction
import common.LayerTask
import kotlinx.coroutines.launch
import kotlinx.coroutines.internal.MainDispatcherLoader
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutNodeDrawScope as NodeDrawScope
import node.RecordDrawBlock
import androidx.compose.ui.node.Owner as OwnerView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.toIntSize

class CloudyNode(
    @JvmField val onStateChanged: (CloudyState) -> Unit,
) : ModifierNode(), DrawModifierNode {
    /**
     * Observable state that starts as null; snapshot-aware readers are notified when it is
     * assigned.
     */
    @JvmField
    val state = mutableStateOf<CloudyState?>(null)

    /**
     * Idle is reported on every draw pass, before the launched task runs.
     */
    override fun ContentDrawScope.draw() {
        // requireOwner throws when the node is not attached, so drawing needs an attached node.
        val graphicsLayer = (this@CloudyNode.requireOwner() as OwnerView).graphicsContext.createGraphicsLayer()
        val drawScope = this as NodeDrawScope
        val drawContent = DrawScopeAction(drawScope, 7)

        // Record the content into an offscreen graphics layer.
        graphicsLayer.record(
            drawScope,
            drawScope.layoutDirection,
            drawScope.canvasDrawScope.size.toIntSize(),
            RecordDrawBlock(drawScope, drawScope.drawNode, drawContent, 0),
        )

        // Draw the recorded layer into the draw scope
        drawLayer(graphicsLayer)

        // Report the idle state
        onStateChanged(Idle)

        // Continue with the recorded layer on the immediate main dispatcher
        coroutineScope.launch(
            MainDispatcherLoader.dispatcher.immediate,
            block = LayerTask(graphicsLayer, this@CloudyNode, drawScope, null, 1),
        )
    }
}
