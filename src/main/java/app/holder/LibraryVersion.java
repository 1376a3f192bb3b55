/*
 * Value object pairing a library name with its version; equals and hashCode use both fields, and
 * toString prints them in a fixed format.
 */
package app.holder;

public final class LibraryVersion {

    public final String version;

    public final String libraryName;

    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        // Only the version is checked for null; the name is stored as given.
        if (str2 == null) {
            throw new NullPointerException("Null version");
        }
        this.version = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            // Both name and version must match; the same library with a different version is
            // unequal.
            if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With name hash n and version hash v, this gives ((n ^ 1000003) * 1000003) ^ v, so
        // swapping name and version usually changes the hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return sb.append(this.version).append("}").toString();
    }
}
