package app.startup

import app.ui.ComposeDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.navigation.asComposable

// The two composable-lambda singletons of AppHolder, kept apart from AppHolder.getApp() so the
// app getter builds while ContentRenderer and ComposeDispatcher do not yet.
private val firstProviderInstance = composableLambdaInstance(-2138437894, false, ContentRenderer(0))

private val secondProviderInstance = composableLambdaInstance(493344842, false, ComposeDispatcher(7))

/** The login bottom sheet's content (ContentRenderer kind 0). */
val AppHolder.firstProvider get() = firstProviderInstance

/** The themed app content (ComposeDispatcher kind 7), as the composable AppTheme shows. */
val AppHolder.secondProvider: @Composable () -> Unit get() = asComposable(secondProviderInstance)
