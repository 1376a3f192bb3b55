/*
 * Immutable value carrying one chapter id; equality, hashing and toString use chapterId alone, so
 * two instances with equal ids are interchangeable as map or set keys.
 */
package app.reader;

public final class ChangeChapter extends SemanticsUtils {
    public final int chapterId;

    public ChangeChapter(int i) {
        this.chapterId = i;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any cast is
        // attempted.
        if (!(o instanceof ChangeChapter)) {
            return false;
        }
        ChangeChapter other = (ChangeChapter) o;
        return this.chapterId == other.chapterId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.chapterId);
    }

    @Override
    public final String toString() {
        return "ChangeChapter(chapterId=" + this.chapterId + ")";
    }
}
