// Stand-in for a compose-foundation holder captured by a merged onDispose lambda (no served artifact has it).
// Only app.ui4.DispatchLambda kind 4 names it; the app never runs that kind.
package runtime

class SnapshotHolder
