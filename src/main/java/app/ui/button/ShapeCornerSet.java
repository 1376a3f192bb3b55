/*
 * Immutable set of four corner treatments plus a shared zero-size corner constant. The constructor
 * takes top-left, top-right, bottom-left and bottom-right, which is not the field order, so
 * callers must pass arguments in that constructor order.
 */
package app.ui.button;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;

public final class ShapeCornerSet {
    public static final CornerSize ZERO_SIZE = new AbsoluteCornerSize(0.0f);

    public final CornerTreatment topLeft;
    public final CornerTreatment bottomLeft;
    public final CornerTreatment bottomRight;
    public final CornerTreatment topRight;

    public ShapeCornerSet(CornerTreatment topLeftCorner, CornerTreatment topRightCorner, CornerTreatment bottomLeftCorner, CornerTreatment bottomRightCorner) {
        this.topLeft = topLeftCorner;
        this.bottomLeft = bottomLeftCorner;
        this.bottomRight = bottomRightCorner;
        this.topRight = topRightCorner;
    }
}
