// Stand-in for a Facebook SDK internal (R8 name ze.b_2) (not served): only the members app/util/SortComparator.kt names in its library/SDK
// kinds; the app never runs this code.
package ze;

public class b_2 {
}
