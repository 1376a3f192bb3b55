package ui.cloudy

import common.DrawScopeAction
import common.LayerTask
import coroutines.CoroutineBuilders
import dispatch.MainDispatcherLoader
import draw.drawLayer
import drawscope.ContentDrawScope
import modifier.ModifierNode
import node.DelegatableNodes
import node.DrawModifierNode
import node.NodeDrawScope
import node.RecordDrawBlock
import platform.OwnerView
import runtime.mutableStateOf
import util.toIntSize

class CloudyNode(
    @JvmField val onStateChanged: (CloudyState) -> Unit,
) : ModifierNode(), DrawModifierNode {
    @JvmField
    val state = mutableStateOf<CloudyState?>(null)

    override fun ContentDrawScope.draw() {
        // A new layer is created on every draw pass.
        val graphicsLayer = (DelegatableNodes.requireOwner(this@CloudyNode) as OwnerView).graphicsContext.createLayer()
        val drawScope = this as NodeDrawScope
        val drawContent = DrawScopeAction(drawScope, 7)

        // Record the content into an offscreen graphics layer.
        graphicsLayer.record(
            drawScope,
            drawScope.layoutDirection,
            toIntSize(drawScope.canvasDrawScope.size),
            RecordDrawBlock(drawScope, drawScope.drawNode, drawContent, 0),
        )

        // Draw the recorded layer into the draw scope
        drawLayer(this, graphicsLayer)

        // Report the idle state
        onStateChanged(Idle)

        // Continue with the recorded layer on the immediate main dispatcher
        CoroutineBuilders.launch(
            coroutineScope,
            MainDispatcherLoader.dispatcher.immediate,
            null,
            LayerTask(graphicsLayer, this@CloudyNode, drawScope, null, 1),
            2,
        )
    }
}
