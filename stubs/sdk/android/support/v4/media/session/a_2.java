// Stands in for an unidentified R8-merged library holder (android.support.v4.media.session.a_2)
// whose D(..) overloads the library kinds 3 and 4 of app/ads2/AdSourceAction.kt call; the app
// never runs them. Only the overloads called from the build are here. g and h stand in for the two
// unidentified library suspend functions that app/flow/resume/ResumeFetchContinuation and
// ResumeSyncContinuation re-enter.
package android.support.v4.media.session;

public final class a_2 {
    public static Object D(String value) {
        return value;
    }

    public static Object D(String name, String value) {
        return name + value;
    }

    public static Object g(Object arg, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h(Object arg, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** The varargs overload app/reader/LabelValueFactory calls (label, value): the values as a list. */
    public static Object D(Object[] values) {
        return java.util.Arrays.asList(values);
    }
}
