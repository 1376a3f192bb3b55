package androidx.compose.material3

import app.ads2.NativeAdState
import app.login.LoginBottomSheetState

/**
 * The app's state reducer with one Boolean (an R8 class placed in this package): [kind] picks
 * which state and field get [flag]. Kind 10: the login sheet's tab, true for "log in", false for
 * "sign up". Kind 2: the reader native ad's state (AdShowController), shown or not. Kinds of
 * other callers (1 toggle store, 3 and 4 main tabs, 6 profile) are not written here yet and throw.
 */
class bc_2(private val flag: Boolean, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        2 -> NativeAdState(flag)
        10 -> (state as LoginBottomSheetState).copy(isLoginSelected = flag)
        else -> throw IllegalArgumentException("bc_2 kind $kind")
    }
}
