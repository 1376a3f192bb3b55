// Stand-in for an unidentified SDK type passed through an identity mapping lambda (no served artifact has it). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package media;

public class MappedResult {
}
