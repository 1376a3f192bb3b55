// Stand-in for an unidentified SDK interface (evaluators.ModeEvaluator) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package evaluators;

public interface ModeEvaluator {
    boolean evaluate(int launchMode, int uiMode, int colorMode, int gestureMode, int displayMode);
}
