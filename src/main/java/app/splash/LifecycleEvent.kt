package app.splash

/**
 * What ContentRenderer kind 15 (the splash ad on return from the background) is told about an
 * activity, with the activity (a WeakReference) and its name: [OnStart] may show the splash ad
 * again, any other event is taken as a pause and records whether the app went to the background.
 */
sealed interface LifecycleEvent

/** The activity started (came to the front). */
object OnStart : LifecycleEvent

/** The activity paused. */
object OnPause : LifecycleEvent
