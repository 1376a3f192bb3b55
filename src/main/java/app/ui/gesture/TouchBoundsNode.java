/*
 * A modifier node that delegates to a pointer-input child built from CoroutinePointerHandler kind
 * 0, with this node as its target. It forwards pointer events and cancellation to that child. It
 * also records hover state from hover events, and widens its touch bounds by defaultPadding
 * converted through the node's density.
 */
package app.ui.gesture;

import a4.Density;

import d3.DelegatingNode;
import d3.EdgeUtils;
import d3.Insets;
import d3.NodeChainUtils;
import d3.NodeDefaults;
import d3.ObserverNode;

import fq.Function0;

import i2.FocusObserver;
import i2.HoverEvent;
import i2.TouchObserver;

import x2.PointerEvent;
import x2.PointerEventPass;
import x2.PointerHandler;
import x2.PointerInputKt;
import x2.ReadChannelSource;

public final class TouchBoundsNode extends DelegatingNode implements ObserverNode, FocusObserver, TouchObserver {
    public final PointerHandler delegateNode;
    public boolean hovered;
    public Function0 callback;

    public TouchBoundsNode(Function0 callback) {
        this.callback = callback;
        // Registering the child through delegate adds it to this node's chain. The forwarders
        // below cast the child to ReadChannelSource.
        this.delegateNode = delegate(PointerInputKt.pointerInputNode(new CoroutinePointerHandler(this, 0)));
    }

    @Override
    public final void onEvent(HoverEvent hoverEvent) {
        this.hovered = hoverEvent.isHovered();
    }

    @Override
    public final long getTouchBoundsExpansion_RZrCHBk() {
        Insets insets = FocusableModifiers.defaultPadding;
        Density density = NodeChainUtils.requireNode(this).density;
        int edge = EdgeUtils.defaultEdge;
        // Density is read on every call, so the packed expansion follows density changes. Each of
        // the four insets is converted on its own before all four are packed into one long.
        return NodeDefaults.pack(density.C(insets.left), density.C(insets.top), density.C(insets.right), density.C(insets.bottom));
    }

    @Override
    public final void onCancelPointerInput() {
        ((ReadChannelSource) this.delegateNode).onCancelPointerInput();
    }

    @Override
    public final void onPointerEvent_H0pRuoY(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long bounds) {
        ((ReadChannelSource) this.delegateNode).onPointerEvent_H0pRuoY(pointerEvent, pointerEventPass, bounds);
    }
}
