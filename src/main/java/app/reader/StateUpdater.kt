/*
 * Serves nine behaviours chosen by kind. Kinds 1, 2, 5, 6 and 7 act as reducers: they take a
 * ReadingUiState and return a copy of it. The other kinds perform a side effect on the view model
 * or on a map and return Unit. The reducers take the toggled flag or the ad model from the view
 * model's current state, not from thisObj.
 */
package app.reader

import androidx.lifecycle.Lifecycle
import com.welbeno.en.flutter.comic_en.network.bean.ComicAdQuery

class StateUpdater(
    val viewModel: ReadingViewModel,
    val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(thisObj: Any?): Any {
        when (kind) {
            0 -> {
                val obj = thisObj as Lifecycle.Event
                // Only ON_PAUSE sends a ScrollEvent; every other lifecycle event is ignored.
                if (obj == Lifecycle.Event.ON_PAUSE) {
                    viewModel.handleEvent(ScrollEvent.INSTANCE)
                }
                return Unit
            }
            // For example, if the view model's isReverseOrder is true, the copy gets false
            // whatever thisObj held.
            1 -> return (thisObj as ReadingUiState).copy(isReverseOrder = !viewModel.getUiState().value.isReverseOrder)
            2 -> return (thisObj as ReadingUiState).copy(isShowBottomBar = !viewModel.getUiState().value.isShowBottomBar)
            3 -> {
                val query = thisObj as ComicAdQuery
                // Unlike the reducers, this kind pushes the change itself through dispatchAction.
                viewModel.dispatchAction { copy(adQuery = query) }
                return Unit
            }
            4 -> { viewModel.currentChapterId = -1; return Unit }
            5 -> return (thisObj as ReadingUiState).copy(isShowBottomBar = !viewModel.getUiState().value.isShowBottomBar)
            6 -> {
                // 复制广告模型，仅将第 10 个属性置空
                val adModel = viewModel.getUiState().value.adModel
                // A null adModel stays null; otherwise every property but the tenth is kept.
                return (thisObj as ReadingUiState).copy(
                    adModel = adModel?.let { model ->
                        model.copy(
                            model.component1(), model.component2(), model.component3(), model.component4(),
                            model.component5(), model.component6(), model.component7(), model.component8(),
                            model.component9(), null, model.component11()
                        )
                    }
                )
            }
            7 -> return (thisObj as ReadingUiState).copy(isShowBottomBar = !viewModel.getUiState().value.isShowBottomBar)
            else -> {
                (thisObj as MutableMap<String, Any?>)["comicId"] = viewModel.comicId
                // The map is filled in place, so it must be mutable or the cast above fails;
                // existing comicId and pagerName entries are overwritten.
                thisObj["pagerName"] = "ReadingActivity"
                return Unit
            }
        }
    }
}
