// Stand-in for an AppLovin SDK internal (R8 name e8_2) (not served): only the members app/util/SortComparator.kt names in its library/SDK
// kinds; the app never runs this code.
package com.applovin.impl;

public class e8_2 {
    public static int b(f8_2 first, f8_2 second) {
        return 0;
    }
}
