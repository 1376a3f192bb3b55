/*
 * Immutable welfare-center screen state. Each change builds a new copy, as StateUpdater does for
 * taskList, and both nullable fields start as null in SignInViewModel's initial state.
 */
package signin

import app.util2.PageState
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaSignInList
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaTaskItem
import pub.gll.mvi.UiState

data class WelfareCenterState(
    val pageState: PageState,
    val signInRulesText: String?,
    val readMangaSignInList: ReadMangaSignInList?,
    val taskList: List<ReadMangaTaskItem>
) : UiState
