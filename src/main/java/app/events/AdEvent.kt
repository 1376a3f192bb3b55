package app.events

import pub.gll.mvi.UiEvent

/** An event of the splash ad that the splash view model handles (SplashViewModel.dispatchEvent). */
interface AdEvent : UiEvent
