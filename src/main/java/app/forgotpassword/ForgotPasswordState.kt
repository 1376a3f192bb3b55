/*
 * Holds the forgot-password form values, the countdown and the step as an MVI UiState. hashCode
 * and toString are written out by hand to include a pageType that is not a property and is fixed
 * at 0.
 */
package app.forgotpassword

import pub.gll.mvi.UiState

data class ForgotPasswordState(
    val email: String,
    val password1: String,
    val password1Hide: Boolean,
    val password2: String,
    val password2Hide: Boolean,
    val code: String,
    val time: Int,
    val step: Int
) : UiState {
    // pageType is always 0 but still takes part in the hash
    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + password1.hashCode()
        result = 31 * result + password1Hide.hashCode()
        result = 31 * result + password2.hashCode()
        result = 31 * result + password2Hide.hashCode()
        result = 31 * result + code.hashCode()
        // Each later term multiplies the earlier ones by 31 again, so raising time by 1 shifts the
        // hash by 961 (31 × 31), allowing for Int overflow.
        result = 31 * result + time
        result = 31 * result + 0
        result = 31 * result + step
        return result
    }

    override fun toString(): String =
        "ForgotPasswordState(email=$email, password1=$password1, password1Hide=$password1Hide, " +
        "password2=$password2, password2Hide=$password2Hide, code=$code, time=$time, pageType=0, step=$step)"
}
