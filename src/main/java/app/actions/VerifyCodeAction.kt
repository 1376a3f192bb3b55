package app.actions

import app.forgotpassword.ForgotPasswordState

/**
 * The forgot-password reducer of "Next" (kind 29): email and code are given, so the form moves on
 * to step 1, the new password twice. The code itself is checked by the server with the reset.
 */
class VerifyCodeAction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as ForgotPasswordState).copy(step = 1)
}
