/*
 * Immutable rectangle given by its left, top, right and bottom edges, with value equality. Each
 * edge is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode
 * combines the same four edges, so equal boxes hash alike.
 */
package graphics;

import strings.TextFinisher;

public final class ViewBox {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ViewBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewBox)) {
            return false;
        }
        ViewBox viewBox = (ViewBox) obj;
        if (Float.compare(this.left, viewBox.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, viewBox.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, viewBox.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, viewBox.bottom) == 0;
    }

    public final int hashCode() {
        // Folds left, top and right in that order with multiplier 31 through mixHash, then adds
        // the hash of bottom.
        return Float.hashCode(this.bottom) + TextFinisher.mixHash(this.right, TextFinisher.mixHash(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewBox(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return TextFinisher.appendField(sb, this.bottom, ')');
    }
}
