package app.main

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRedState
import pub.gll.mvi.UiState

/**
 * 主页 UI 状态。
 */
public data class MainState(
    val homeTaskRed: ReadMangaRedState?,
    val isShowMineTask: Boolean,
    val bottomNavList: List<MainTab>
) : UiState
