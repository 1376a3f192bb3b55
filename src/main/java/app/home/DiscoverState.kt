package app.home

import app.util2.PageState
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHomePopUp
import pub.gll.mvi.UiState

/**
 * Discover 页面的单一 mvi [UiState] 数据类。
 */
data class DiscoverState(
    val list: List<Any?>,
    val isRefresh: Boolean = false,
    val isShowHomeGoodReputationDialog: Boolean,
    val isShowHomeAdDialog: Boolean,
    val readMangaHomePopUp: ReadMangaHomePopUp?,
    val wishControl: String = "",
    val searchKey: String = "",
    val continueRead: ReadMangaColumnList?,
    val pageState: PageState,
) : UiState {
    /** The continue-reading column under the name the home screen reads. */
    val readMangaColumnList: ReadMangaColumnList?
        get() = continueRead

    /** The page state under the name the home screen reads. */
    val loadState: PageState
        get() = pageState
}
