package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * NavDestinationContent is written in the lowered form (it receives the Composer itself): this
 * composes [content] with that composer, as the compiled call would.
 */
@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** DisposableEffect(key, effect) for the lowered callers. */
fun disposableEffect(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) {
    composeWith(composer) { DisposableEffect(key, effect) }
}

/**
 * Composes a screen whose file is not in the build yet, by its compiled (lowered) form
 * `name(args..., Composer, int)` on [className] (a file facade, or an object through its INSTANCE).
 * Once the file is in the build, its caller calls the screen directly.
 */
fun composeScreen(composer: Composer, className: String, name: String, vararg args: Any?) {
    val type = Class.forName(className)
    val method = type.methods.first { it.name == name && it.parameterCount == args.size + 2 }
    val receiver = if (java.lang.reflect.Modifier.isStatic(method.modifiers)) null else type.getField("INSTANCE").get(null)
    method.invoke(receiver, *args, composer, 0)
}

/**
 * A composable lambda instance (composableLambdaInstance) as the composable function type its
 * caller expects. A plain `as` would check the arity, and the instance answers the first arity it
 * implements (2), so the cast goes through a type parameter.
 */
@Suppress("UNCHECKED_CAST")
fun <T> asComposable(lambda: Any): T = lambda as T
