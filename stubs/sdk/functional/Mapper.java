// Stand-in for an unidentified SDK one-argument function interface (no served artifact has it). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package functional;

public interface Mapper {
    Object apply(Object value);
}
