// Stand-in for a compose-foundation interaction captured by a merged onDispose lambda (no served artifact has it).
// Only app.ui4.DispatchLambda kind 4 names it; the app never runs that kind.
package interaction

class InteractionHandle
