// Stand-in for an unidentified SDK list builder (target of a list::add lambda) (no served artifact has it). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package collect;

import entries.ListEntry;

public class ListBuilder {
    public void add(ListEntry entry) {
    }
}
