package app.startup

import androidx.lifecycle.ViewModel

/** View model built by ServiceDefinition 24; it needs nothing from the scope. */
class StartupViewModel : ViewModel()
