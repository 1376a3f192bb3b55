/*
 * Runs one of two suspend API calls, casting the view model's api to ComicApi2 and reading the
 * form fields from uiState each time it is invoked. Index 0 sends only the email. Any other index
 * sends the email, the code and both password fields. If the api is not a ComicApi2, the cast
 * throws ClassCastException.
 */
package app.forgotpassword

import app.api.ComicApi2

// Class: UserInfoSyncLambda
class UserInfoSyncLambda(
    val viewModel: PollingViewModel,
    val caseIndex: Int
) : suspend () -> Any? {

    /** The form the callers use: the continuation slot of the compiled lambda is always null. */
    constructor(viewModel: PollingViewModel, completion: Any?, caseIndex: Int) : this(viewModel, caseIndex)

    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Read at call time, so the request uses whatever the user last typed, not the
                // state at construction.
                val state = viewModel.uiState.value
                (viewModel.api as ComicApi2).fetchSubscriptionState(state.email)
            }
            else -> {
                (viewModel.api as ComicApi2).submitRating(
                    viewModel.uiState.value.email,
                    viewModel.uiState.value.code,
                    viewModel.uiState.value.password1,
                    viewModel.uiState.value.password2
                )
            }
        }
    }
}
