package app.splash

import app.events.AdEvent
import pub.gll.mvi.UiState

/**
 * Splash screen state: the splash ad's status (-1 while the ad is awaited, 1 hidden, 2 failed or
 * not shown) and whether the user is VIP, for whom no ad is requested.
 */
data class AdState(
    val status: Int,
    val isVip: Boolean = false,
) : UiState

/** The splash ad reached [status]; SplashViewModel records it and stops the ad request. */
data class TaskChunk(val status: Int) : AdEvent

/** The splash ad is on screen: only the ad request is stopped. */
object CancelRequest : AdEvent
