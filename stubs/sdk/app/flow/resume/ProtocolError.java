// Stands in for an unidentified library type (named ProtocolError in the recovered code) that
// app/coroutine2/StateMachineContinuation keeps across a suspension; no served artifact has it.
// The app never runs it.
package app.flow.resume;

public class ProtocolError {
}
