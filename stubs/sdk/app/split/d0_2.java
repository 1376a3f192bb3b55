// Stand-in for an unidentified library class (R8 name app.split.d0_2, no served artifact has it): its public
// String-returning a(), which app.dispatch.ValueSupplier kind 10 checks for. The app never runs that check.
package app.split;

public class d0_2 {
    public String a() {
        return null;
    }
}
