package guard

/**
 * The guard that app.ads.CoroutineTask kind 17 clears: 5 s after the task starts, [active] becomes
 * false. Nothing in the app creates it yet.
 */
class CooldownGuard(var active: Boolean)
