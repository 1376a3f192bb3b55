// Stand-in for an unidentified SDK one-argument consumer interface (no served artifact has it). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package consumers;

public interface ItemConsumer {
    void accept(Object value);
}
