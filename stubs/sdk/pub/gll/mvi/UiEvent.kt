// Stand-in for the UiEvent marker interface of the MVI library the app was built with (pub.gll.mvi,
// not served from Maven Central): one-shot events a view model sends to its screen implement it.
package pub.gll.mvi

interface UiEvent
