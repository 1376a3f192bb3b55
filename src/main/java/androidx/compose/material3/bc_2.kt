package androidx.compose.material3

import app.login.LoginBottomSheetState

/**
 * The app's state reducer with one Boolean (an R8 class placed in this package): [kind] picks
 * which state and field get [flag]. Kind 10: the login sheet's tab, true for "log in", false for
 * "sign up". Kinds of other callers (1 and 2 toggle store, 3 and 4 main tabs, 6 profile) are not
 * written here yet and throw.
 */
class bc_2(private val flag: Boolean, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        10 -> (state as LoginBottomSheetState).copy(isLoginSelected = flag)
        else -> throw IllegalArgumentException("bc_2 kind $kind")
    }
}
