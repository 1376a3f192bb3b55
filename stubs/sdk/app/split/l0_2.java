// Stand-in for an unidentified library's R8-merged static holder (R8 name app.split.l0_2, no served artifact
// has it): the no-argument suppliers app.dispatch.ValueSupplier kinds 7-28 name. The app never runs them.
package app.split;

public final class l0_2 {
    private l0_2() {
    }

    public static Object X() {
        return null;
    }

    public static Object J() {
        return null;
    }

    public static Object A() {
        return null;
    }

    public static Object T() {
        return null;
    }

    public static Object w() {
        return null;
    }

    public static Object t() {
        return null;
    }

    public static Object m() {
        return null;
    }

    public static Object E() {
        return null;
    }

    public static Object x() {
        return null;
    }

    public static Object j() {
        return null;
    }

    public static Object D() {
        return null;
    }

    public static Object u() {
        return null;
    }

    public static Object S() {
        return null;
    }

    public static Object q() {
        return null;
    }

    public static Object o() {
        return null;
    }

    public static Object F() {
        return null;
    }

    public static Object v() {
        return null;
    }

    public static Object y() {
        return null;
    }

    public static Object n() {
        return null;
    }

    public static Object p() {
        return null;
    }

    public static Object M() {
        return null;
    }

    public static Object N() {
        return null;
    }
}
