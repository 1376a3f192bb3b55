// Stand-in for an unidentified library holder (R8 name di.a_2; f is a file-name prefix length) (not served): only the members app/util/SortComparator.kt names in its library/SDK
// kinds; the app never runs this code.
package di;

public class a_2 {
    public static int f;
}
