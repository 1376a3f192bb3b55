// Stand-in for Smaato's core browser presenter (R8 name jl.f_2: a its logger, b its browser model) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package jl;

import com.smaato.sdk.core.log.Logger;

public class f_2 {
    public Logger a;
    public c_2 b;
}
