/*
 * An event asking for a preload. isNext alone decides equality, the hash and the text form.
 */
package app.reader;

public final class PreLoadEvent extends ComicUiEvent {
    public final boolean isNext;

    public PreLoadEvent(boolean isNext) {
        this.isNext = isNext;
    }

    /**
     * Two instances are equal exactly when isNext matches, so a true event never equals a false
     * one.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PreLoadEvent) {
                PreLoadEvent other = (PreLoadEvent) o;
                if (isNext == other.isNext) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(isNext);
    }

    public final String toString() {
        return "PreLoad(isNext=" + isNext + ")";
    }
}
