// Stand-in for a compose-foundation gesture state (text-field selection/press state) that no served artifact
// exposes under this shape. Only app.ads2.launchRequest (AdAuthorityCoroutine.kt) names it; the app never runs it.
package app.ui4

class UiState
