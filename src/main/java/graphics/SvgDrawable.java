/*
 * Wraps a parsed SVG document as an image source that draws onto a Canvas. Each draw builds a
 * fresh SvgRenderer and fits the document's width and height into the settings' view box, or into
 * the whole canvas when none is set. It merges any override rules into the document's rule set for
 * the duration of the render. The reported width, height and size come from the constructor and a
 * constant, not from the canvas.
 */
package graphics;

import android.graphics.Canvas;
import android.util.Log;

import app.holder2.TaggedHolder;

import image.ImageSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

import render.Length;
import render.Node;
import render.RenderBox;
import render.RenderState;
import render.Styles;
import render.SvgDocument;
import render.SvgRenderer;
import render.Viewport;

import rules.RuleSet;

public final class SvgDrawable implements ImageSource {
    public final com.smaato.sdk.core.remoteconfig.publisher.b_2 document;
    public final TaggedHolder settings;
    public final int width;
    public final int height;

    public SvgDrawable(com.smaato.sdk.core.remoteconfig.publisher.b_2 svg, TaggedHolder svgOptions, int width, int height) {
        this.document = svg;
        this.settings = svgOptions;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean isReady() {
        // Always reports ready; no loading step precedes draw.
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        com.smaato.sdk.core.remoteconfig.publisher.b_2 svg = this.document;
        svg.getClass();
        RuleSet ruleSet = (RuleSet) svg.c;
        TaggedHolder settings = this.settings;
        // Without settings, a new holder is used for this draw only.
        if (settings == null) {
            settings = new TaggedHolder(1);
        }
        // A missing view box is filled with the canvas size and written into the settings object,
        // so later draws with the same settings find it already set.
        if (((RenderBox) settings.viewBox) == null) {
            float width = canvas.getWidth();
            float height = canvas.getHeight();
            settings.viewBox = new RenderBox(0.0f, 0.0f, width, height);
        }
        SvgRenderer svgRenderer = new SvgRenderer();
        svgRenderer.canvas = canvas;
        svgRenderer.document = svg;
        SvgDocument root = (SvgDocument) svg.b;
        // An empty document logs a warning and draws nothing.
        if (root == null) {
            Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
            return;
        }
        RenderBox viewBox = root.viewBox;
        Viewport defaultViewport = root.viewport;
        RuleSet ruleSet2 = (RuleSet) settings.overrides;
        ArrayList children = ruleSet2 != null ? (ArrayList) ruleSet2.entries : null;
        // Override rules are merged only when there is at least one.
        boolean hasOverrides = (children != null ? children.size() : 0) > 0;
        if (hasOverrides) {
            ruleSet.addAll((RuleSet) settings.overrides);
        }
        // The initial state starts from default styles with no fill and hidden, and a copy is
        // pushed as the base of the state stack. The root's visible flag, when present, replaces
        // that hidden default.
        svgRenderer.state = new RenderState();
        svgRenderer.stateStack = new Stack();
        svgRenderer.initState((RenderState) svgRenderer.state, Styles.defaults());
        ((RenderState) svgRenderer.state).fill = null;
        ((RenderState) svgRenderer.state).visible = false;
        ((Stack) svgRenderer.stateStack).push(new RenderState((RenderState) svgRenderer.state));
        svgRenderer.groupStack = new Stack();
        svgRenderer.useStack = new Stack();
        Boolean bool = root.visible;
        if (bool != null) {
            ((RenderState) svgRenderer.state).visible = bool.booleanValue();
        }
        svgRenderer.beginDocument();
        // The document's own width and height are resolved against the target box.
        RenderBox viewPort = new RenderBox((RenderBox) settings.viewBox);
        Length width = root.width;
        if (width != null) {
            // For example, with a box 300 wide, a root width is resolved against 300; with no root
            // width the box keeps 300.
            viewPort.width = width.resolve(svgRenderer, viewPort.width);
        }
        Length height = root.height;
        if (height != null) {
            viewPort.height = height.resolve(svgRenderer, viewPort.height);
        }
        // The document's own view box and default viewport go to the renderer alongside the
        // resolved box.
        svgRenderer.renderDocument(root, viewPort, viewBox, defaultViewport);
        svgRenderer.endDocument();
        // Removes the rules of kind 2 again after overrides were merged in.
        RuleSet ruleSet3 = (RuleSet) settings.overrides;
        ArrayList children2 = ruleSet3 != null ? (ArrayList) ruleSet3.entries : null;
        // Cleanup runs only when overrides were present, and walks the document's rule set with an
        // iterator so entries can be removed in place.
        if (((children2 != null ? children2.size() : 0) > 0) && (children2 = (ArrayList) ruleSet.entries) != null) {
            Iterator it = children2.iterator();
            while (it.hasNext()) {
                if (((Node) it.next()).kind == 2) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final long getSize() {
        // Reports a constant size of 2048 regardless of width and height.
        return 2048L;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
