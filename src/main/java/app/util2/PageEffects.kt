package app.util2

import pub.gll.mvi.UiEvent

/** Side effect: the page's once-a-day action is due. */
data object OncePerDayEffect : UiEvent

/** Side effect: the page should go back to the previous screen. */
data object NavigateBackEffect : UiEvent
