package signin

import pub.gll.mvi.UiEvent

/** What the welfare page asks of its view model. */
sealed interface SignInEvent : UiEvent {
    /** Today's check-in. */
    data object SignInDaily : SignInEvent
}
