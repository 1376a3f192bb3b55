// Stands in for an unidentified obfuscated library type (wr.g_2) that
// app/coroutine2/StateMachineContinuation keeps across a suspension; no served artifact has it.
// The app never runs it.
package wr;

public class g_2 {
}
