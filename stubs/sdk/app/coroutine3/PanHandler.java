// Stand-in for the compose-foundation handler whose reset/update PanContinuation's launched lambdas call
// (unidentified library internal; no served artifact has it under this name). The app never runs it.
package app.coroutine3;

public class PanHandler {
    public void reset() {
    }

    public void update() {
    }
}
