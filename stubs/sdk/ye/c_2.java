// Stand-in for a Facebook SDK internal (R8 name ye.c_2: an instrument report, g its timestamp) (not served): only the members app/util/SortComparator.kt names in its library/SDK
// kinds; the app never runs this code.
package ye;

public class c_2 {
    public Long g;
}
