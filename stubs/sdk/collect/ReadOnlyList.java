// Stand-in for Guava ImmutableList as media3 track selection returns it (Guava is test-only in the build). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package collect;

import java.util.ArrayList;

public class ReadOnlyList extends ArrayList<Object> {
}
