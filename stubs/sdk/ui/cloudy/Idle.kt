// Stand-in for the Cloudy library's idle state (CloudyState.Nothing), missing from the vendored copy
// in src/main/java/ui/cloudy; the Cloudy library is not served. The app never runs it.
package ui.cloudy

object Idle : CloudyState
