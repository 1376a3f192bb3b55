// Stand-in for an unidentified SDK interface (actions.Action) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package actions;

public interface Action<T> {
    void invoke(T value);
}
