// Stand-in for an unidentified library type (R8 name p8.d_2, holding a c_2) (not served): only the members app/util/SortComparator.kt names in its library/SDK
// kinds; the app never runs this code.
package p8;

public class d_2 {
    public c_2 a;
}
