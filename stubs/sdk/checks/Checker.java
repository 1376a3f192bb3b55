// Stand-in for an unidentified library type (checks.Checker) (not served): only the members com/mbridge/msdk/advanced/manager/AdvancedUtils.kt names; the app never
// runs this code.
package checks;

import requests.Request;

public interface Checker {
    boolean check(Request request);
}
