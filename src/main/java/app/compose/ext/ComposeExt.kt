package app.compose.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComicAction
import kotlinx.coroutines.flow.Flow

/** Runs action (NavigationHelper.navigateAction) on a click, without a ripple. */
fun Modifier.action(action: ReadMangaComicAction?): Modifier = with(NavigationHelper) { clickableAction(action) }

/** Calls onEvent with every value of events while this composable is shown. */
@Composable
fun <T> collectEvents(events: Flow<T>, onEvent: (T) -> Unit) {
    LaunchedEffect(events) {
        events.collect { onEvent(it) }
    }
}
