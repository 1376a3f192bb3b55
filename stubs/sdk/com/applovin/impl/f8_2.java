// Stand-in for an AppLovin SDK internal (R8 name f8_2) (not served): only the members app/util/SortComparator.kt names in its library/SDK
// kinds; the app never runs this code.
package com.applovin.impl;

public class f8_2 {
}
