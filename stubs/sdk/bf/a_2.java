// Stand-in for the Facebook SDK's crash shield (com.facebook:facebook-core internal, R8 name bf.a_2; not
// served): the checks app.dispatch.RunnableDispatcher kind 1 wraps its work in. The app never runs it.
package bf;

public final class a_2 {
    private a_2() {
    }

    /** Whether the class was switched off after a crash: never, in this stand-in. */
    public static boolean b(Class<?> owner) {
        return false;
    }

    /** Takes a throwable of the shielded class: dropped by this stand-in. */
    public static void a(Class<?> owner, Throwable error) {
    }

    // Added for app/tasks/SdkTaskRunnable.kt (g8): the same checks on a shielded object rather than a class.
    public static boolean b(Object owner) {
        return false;
    }

    public static void a(Object owner, Throwable error) {
    }
}
