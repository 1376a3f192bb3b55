// Stand-in for compose-ui's DpTouchBoundsExpansion (start/top/end/bottom in dp), whose constructor function is
// mangled (DpTouchBoundsExpansion-a9UjIt4) so Java can't call it; app.ui.gesture.FocusableModifiers (a copy of
// compose-foundation's stylusHandwriting) holds one. The app never runs it.
package d3;

public final class Insets {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Insets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
