// Stand-in for a compose-foundation holder of two gesture callbacks (private in the served artifact). Only
// app.ads2.launchRequest (AdAuthorityCoroutine.kt) names it; the app never runs it.
package app.callback

class CallbackWrapper
