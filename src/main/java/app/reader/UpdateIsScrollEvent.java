/*
 * An event with no fields, whose equality, hash and text all act as if isScroll were fixed at
 * false, so any two instances are equal.
 */
package app.reader;

public final class UpdateIsScrollEvent extends ComicUiEvent {
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateIsScrollEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    public final String toString() {
        return "UpdateIsScroll(isScroll=false)";
    }
}
