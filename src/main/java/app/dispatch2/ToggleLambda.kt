package app.dispatch2

import app.data.DataStoreUtils

/**
 * The theme switch's change callback (DispatchLambda kind 9 remembers ToggleLambda(8)): turning the
 * switch stores the explicit dark-mode choice and leaves the follow-the-system mode, as the mine
 * page's ThemeSwitch does.
 */
class ToggleLambda(val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        DataStoreUtils.putDataAsync(false, "is_auto_dark_pattern")
        DataStoreUtils.putDataAsync(checked, "is_dark_pattern")
    }
}
