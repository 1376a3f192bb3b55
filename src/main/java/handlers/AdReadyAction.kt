package handlers

/**
 * What runs once a placement's ad config came back with a list (MultiCaseLambda kind 14 calls it;
 * a missing list is only logged there).
 */
class AdReadyAction(private val action: () -> Unit) {
    operator fun invoke() {
        action()
    }
}
