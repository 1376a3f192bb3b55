// Stand-in for Guava ImmutableList.builder() as media3 track selection uses it (Guava is test-only in the build). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package collect;

public final class ImmutableSeq {
    private ImmutableSeq() {}

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final ReadOnlyList list = new ReadOnlyList();

        public Builder add(Object element) {
            list.add(element);
            return this;
        }

        public ReadOnlyList build() {
            return list;
        }
    }
}
