package recent

import androidx.lifecycle.ViewModel

/**
 * The view model app.ads.CoroutineTask kind 27 runs its flow for (actions.ActionTask kind 10).
 * Nothing in the app creates it yet.
 */
class RecentViewModel : ViewModel()
