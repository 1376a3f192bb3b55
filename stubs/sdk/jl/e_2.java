// Stand-in for a Smaato core browser callback (R8 name jl.e_2: a its presenter) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package jl;

public class e_2 {
    public f_2 a;
}
