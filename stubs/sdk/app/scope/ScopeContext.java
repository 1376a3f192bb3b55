// Stands in for an unidentified library type (named ScopeContext in the recovered code) that
// app/net/LoadContinuation keeps across a suspension; no served artifact has it. The app never runs it.
package app.scope;

public class ScopeContext {
}
