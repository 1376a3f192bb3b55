package countdown

/**
 * The state of a [CountdownViewModel] (app.ads.CoroutineTask kind 16): the seconds [remaining].
 * Nothing in the app creates it yet.
 */
data class CountdownState(val remaining: Int)
