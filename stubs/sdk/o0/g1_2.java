// Stand-in for an unidentified lazy-layout item of the older Compose foundation (R8 name o0.g1_2; foundation 1.12.1 has no such class) (not served): only the members app/util/SortComparator.kt names in its library/SDK
// kinds; the app never runs this code.
package o0;

public class g1_2 {
    public int a;
}
