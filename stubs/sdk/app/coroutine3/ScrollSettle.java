// Stand-in for the compose-foundation settle animation held by ScrollSettleContinuation (unidentified
// library internal; no served artifact has it under this name). The app never runs it.
package app.coroutine3;

public class ScrollSettle {
}
