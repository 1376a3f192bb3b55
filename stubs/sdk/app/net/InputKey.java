// Stands in for an unidentified library type (named InputKey in the recovered code) that
// app/net/StoreContinuation keeps across a suspension; no served artifact has it. The app never runs it.
package app.net;

public class InputKey {
}
