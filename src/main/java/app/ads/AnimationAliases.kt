package app.ads

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition

/** compose-animation-core's Transition and SeekableTransitionState over values of any type (the merged animation classes' names). */
typealias AnimatableState = Transition<Any?>
typealias ScrollController = SeekableTransitionState<Any?>
