/*
 * An event carrying a read index. Equality depends only on readIndex, while the hash and the text
 * also include an isUpdateComics flag fixed at true.
 */
package app.reader;


public final class UpdateReadIndexEvent extends ComicUiEvent {
    public final int readIndex;

    public UpdateReadIndexEvent(int readIndex) {
        this.readIndex = readIndex;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof UpdateReadIndexEvent) {
            UpdateReadIndexEvent other = (UpdateReadIndexEvent) o;
            if (readIndex == other.readIndex) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // For example, readIndex 4 gives 4 * 31 = 124, plus Boolean.hashCode(true) = 1231, for a
        // hash of 1355.
        int hash = Integer.hashCode(readIndex) * 31;
        return Boolean.hashCode(true) + hash;
    }

    public final String toString() {
        return "UpdateReadIndex(readIndex=" + readIndex + ", isUpdateComics=true)";
    }
}
