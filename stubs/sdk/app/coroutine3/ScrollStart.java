// Stand-in for the compose-foundation fling behaviour held by ScrollStartContinuation (unidentified
// library internal; no served artifact has it under this name). The app never runs it.
package app.coroutine3;

public class ScrollStart {
}
