package feedback

/**
 * One-shot effects of the feedback screen.
 */
sealed interface SupportSideEffect {
    data class ShowMessage(val message: String) : SupportSideEffect
}
