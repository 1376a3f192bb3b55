// Stand-in for the R8-merged lambda class that holds navigation-common's private initializer
// lambda of NavBackStackEntry.navResultSavedStateFactory (kind 5:
// `initializer { SavedStateViewModel(createSavedStateHandle()) }`). Kotlin can't name that
// private lambda; app.di.LazyProvider kind 20 builds the factory with it. The app never runs it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.initializer

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.SavedStateViewModel

class ViewModelCreator(val kind: Int) : (CreationExtras) -> SavedStateViewModel {
    override fun invoke(extras: CreationExtras): SavedStateViewModel =
        SavedStateViewModel(extras.createSavedStateHandle())
}
