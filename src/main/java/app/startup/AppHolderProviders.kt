package app.startup

import app.ui.ComposeDispatcher
import x1.d_2

// The two composable-lambda singletons of AppHolder, kept apart from AppHolder.getApp() so the
// app getter builds while ContentRenderer and ComposeDispatcher do not yet.
private val firstProviderInstance = d_2(-2138437894, ContentRenderer(0), false)

private val secondProviderInstance = d_2(493344842, ComposeDispatcher(7), false)

/** The login bottom sheet's content (ContentRenderer kind 0). */
val AppHolder.firstProvider get() = firstProviderInstance

val AppHolder.secondProvider get() = secondProviderInstance
