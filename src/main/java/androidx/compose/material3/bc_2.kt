package androidx.compose.material3

import app.ads2.NativeAdState
import app.login.LoginBottomSheetState
import app.main.MainState
import app.main.MainTab
import app.profile.ProfileUiState

/**
 * The app's state reducer with one Boolean (an R8 class placed in this package): [kind] picks
 * which state and field get [flag]. Kind 10: the login sheet's tab, true for "log in", false for
 * "sign up". Kind 2: the reader native ad's state (AdShowController), shown or not. Kinds of
 * other callers (1 toggle store) are not written here yet and throw. Kind 6: the profile's exit
 * dialog (ProfileUiState). Kind 3: the main
 * screen's mine-task red dot. Kind 4: the main screen's welfare tab, shown between classify and
 * bookshelf (ComposeSlotRenderer shows the welfare page only with four tabs).
 */
class bc_2(private val flag: Boolean, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        2 -> NativeAdState(flag)
        10 -> (state as LoginBottomSheetState).copy(isLoginSelected = flag)
        3 -> (state as MainState).copy(isShowMineTask = flag)
        6 -> (state as ProfileUiState).copy(showExitDialog = flag)
        4 -> (state as MainState).copy(
            bottomNavList = if (flag) listOf(MainTab.HOME, MainTab.CLASSIFY, MainTab.WELFARE, MainTab.BOOKSHELF)
            else listOf(MainTab.HOME, MainTab.CLASSIFY, MainTab.BOOKSHELF)
        )
        else -> throw IllegalArgumentException("bc_2 kind $kind")
    }
}
