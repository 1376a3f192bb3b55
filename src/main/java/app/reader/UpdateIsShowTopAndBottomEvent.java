/*
 * An event carrying one boolean flag, which alone decides equality, the hash and the text form.
 */
package app.reader;

public final class UpdateIsShowTopAndBottomEvent extends ComicUiEvent {
    public final boolean isShowTopAndBottom;

    public UpdateIsShowTopAndBottomEvent(boolean isShowTopAndBottom) {
        this.isShowTopAndBottom = isShowTopAndBottom;
    }

    /**
     * Equal when both instances are this class and the flag matches; objects of any other class,
     * including other ComicUiEvent types, are never equal.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateIsShowTopAndBottomEvent)) {
            return false;
        }
        UpdateIsShowTopAndBottomEvent other = (UpdateIsShowTopAndBottomEvent) o;
        return isShowTopAndBottom == other.isShowTopAndBottom;
    }

    public final int hashCode() {
        return Boolean.hashCode(isShowTopAndBottom);
    }

    public final String toString() {
        return "UpdateIsShowTopAndBottom(isShowTopAndBottom=" + isShowTopAndBottom + ")";
    }
}
