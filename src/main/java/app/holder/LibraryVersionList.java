/*
 * Builds a text list of library name/version pairs. The constructor fixes a summary of the given
 * set, and each describeLibraries call appends whatever entries the TypedHolder's shared HashSet
 * holds at that moment.
 */
package app.holder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {

    public final TypedHolder store;

    public final String summary;

    public LibraryVersionList(Set<LibraryVersion> set, TypedHolder typedHolder) {
        this.summary = joinVersions(set);
        this.store = typedHolder;
    }

    /**
     * Gives name/version pairs joined by single spaces with no trailing space, in the set's
     * iteration order, e.g. {a 1.0, b 2.0} gives "a/1.0 b/2.0"; an empty set gives an empty
     * string.
     */
    public static String joinVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describeLibraries() {
        String str = this.summary;
        TypedHolder typedHolder = this.store;
        Set<LibraryVersion> registered;
        // Locks on the holder's set itself, which must be a HashSet or the cast throws.
        synchronized ((HashSet) typedHolder.value) {
            registered = Collections.unmodifiableSet((HashSet) typedHolder.value);
        }
        // With no entries, the summary comes back unchanged, so no extra space is added.
        if (registered.isEmpty()) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(' ');
        Set<LibraryVersion> current;
        // The set is read again under the lock, and this second view is the one appended.
        synchronized ((HashSet) typedHolder.value) {
            current = Collections.unmodifiableSet((HashSet) typedHolder.value);
        }
        return sb.append(joinVersions(current)).toString();
    }
}
