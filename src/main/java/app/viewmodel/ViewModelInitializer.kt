package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 *
 * @param clazz identifying model class created via [ViewModelFactory]
 * @param initializer method with [CreationExtras] as param and returning an
 * instance of [ViewModel] class
 */
class ViewModelInitializer<out T : ViewModel>(
    val clazz: KClass<out T>,
    val initializer: (CreationExtras) -> T,
)
