// Stand-in for an unidentified library type (R8 name ai.f0_2, a q1_2 with an int key a) (not served): only the members app/util/SortComparator.kt names in its library/SDK
// kinds; the app never runs this code.
package ai;

public class f0_2 implements q1_2 {
    public int a;
}
