// Stand-in for an unidentified library type (R8 name p8.c_2) (not served): only the members app/util/SortComparator.kt names in its library/SDK
// kinds; the app never runs this code.
package p8;

public class c_2 {
    public int b;
}
