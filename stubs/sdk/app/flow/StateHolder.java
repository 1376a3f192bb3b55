// Stands in for an unidentified library type (named StateHolder in the recovered code) that
// app/flow/CoroutineState keeps across a suspension; no served artifact has it. The app never runs it.
package app.flow;

public class StateHolder {
}
