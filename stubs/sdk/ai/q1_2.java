// Stand-in for an unidentified library type (R8 name ai.q1_2) (not served): only the members app/util/SortComparator.kt names in its library/SDK
// kinds; the app never runs this code.
package ai;

public interface q1_2 {
}
