package googlepay

import pub.gll.mvi.UiEvent

/** One-shot events of the VIP page, handled by PayEventHandler kind 3. */
sealed interface GooglePayEvent : UiEvent

/** A purchase outcome: status 0 paid and verified, 1 failed, 2 cancelled. */
data class PayEvent(val status: Int) : GooglePayEvent

/** The billing service could not be used. */
sealed interface ProtocolError : GooglePayEvent {
    /** The connection to the billing service was lost. */
    data object Disconnected : ProtocolError

    /** Billing setup finished with an error, so purchases are not available. */
    data object Unavailable : ProtocolError
}
