// Stand-in for the UiState marker interface of the MVI library the app was built with (pub.gll.mvi,
// not served from Maven Central): every screen state implements it.
package pub.gll.mvi

interface UiState
