@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as e1_2
import androidx.lifecycle.viewmodel.internal.canonicalName as className

/**
 * Helper class for creating a factory based on a set of
 * [ViewModel]s [ViewModelInitializer] initializers.
 *
 * @param initializers set of [ViewModel] [ViewModelInitializer]
 */
class ViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>,
) : e1_2 {
    /**
     * Uses the first initializer whose clazz matches the requested class. No match, or an
     * initializer returning null, throws IllegalArgumentException.
     */
    fun <T : ViewModel> c(modelClass: Class<T>, extras: MutableCreationExtras): T {
        val modelKClass = modelClass.kotlin
        val initializer = initializers.find { it.clazz == modelKClass }
        @Suppress("UNCHECKED_CAST")
        val vm = initializer?.initializer?.invoke(extras) as T?
        require(vm != null) { "No initializer set for given class ${modelKClass.className}" }
        return vm
    }

    /**
     * The factory entry point ViewModelProvider calls: the entries of the androidx extras are
     * copied into the app's MutableCreationExtras that c and the initializers read.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T =
        c(modelClass, MutableCreationExtras().apply { extrasMap += extras.extras })
}
