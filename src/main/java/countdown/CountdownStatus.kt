package countdown

/**
 * The shared countdown count that app.ads.CoroutineTask kind 16 resets to 0 when a countdown
 * finishes on its own. Nothing else in the app reads or sets it yet.
 */
object CountdownStatus {
    @JvmStatic
    var count: Int = 0
}
