// Stand-in for an unidentified library type (R8 name i8.d_2) (not served): only the members app/util/SortComparator.kt names in its library/SDK
// kinds; the app never runs this code.
package i8;

public class d_2 {
    public int b;
}
