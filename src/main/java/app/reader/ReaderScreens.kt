/*
 * Shows the content-report screen. The report reasons are fetched once into remembered state and
 * listed as rows. Tapping a row toggles its reason code in a state list, and Submit sends the
 * chapter, the selected codes, the comic and the read position through ComicApi. On success the
 * screen pops back to the reader; otherwise the result's message appears as a toast. The nav
 * controller comes from LocalNavController and the api from Koin.
 */
package app.reader

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.api.ComicApi
import app.compose.screens.backTopBar
import app.compose.screens.textButton
import app.navigation.LocalNavController
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterContent
import feedback.ComicToast
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import widgets.BGBox

object ReaderScreens {
    /**
     * The content-report route (content_report/{comicId}/{chapterId}/{chapterName}/{readIndex}):
     * the report reasons of cartoon/content_report_type/get as selectable rows, and Submit posting
     * the report to cartoon/content_report.
     */
    @JvmStatic
    @Composable
    fun ReaderScreen(comicId: String, chapterId: Int, chapterName: String, readIndex: Int) {
        val navigator = LocalNavController.current
        val api = koinInject<ComicApi>()
        val scope = rememberCoroutineScope()
        // Starts empty, so the list shows no rows until the fetch below completes.
        val reasons = remember { mutableStateOf<List<ReadMangaChapterContent>>(emptyList()) }
        // The codes of the selected reasons; a row click toggles its code.
        val selected = remember { mutableStateListOf<Int>() }
        // Keyed on Unit, it runs once while the screen stays in composition, so recompositions do
        // not fetch again.
        LaunchedEffect(Unit) {
            // A null data field leaves the list empty instead of failing.
            reasons.value = api.fetchChapterContents().data ?: emptyList()
        }
        BGBox {
            Column {
                backTopBar(title = "Content Report", onBack = { navigator.popBackStack() })
                Text(text = chapterName, modifier = Modifier.padding(16.dp))
                // weight(1f) gives the list the height left over, which keeps Submit pinned below
                // it.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    // Rows whose code is null all use code 0, so one tap selects or clears every
                    // such row at once.
                    items(reasons.value) { item ->
                        val code = item.code ?: 0
                        Row(
                            modifier = Modifier.fillMaxWidth().height(50.dp).clickable {
                                // Each code is held at most once. Because the list is snapshot
                                // state, the icons recompose as soon as it changes.
                                if (selected.contains(code)) selected.remove(code) else selected.add(code)
                            }.padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon shows whether this item's code is selected.
                            Image(
                                painter = painterResource(if (selected.contains(code)) R.drawable.icon_content_report_select else R.drawable.icon_content_report_un_select),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                            )
                            Spacer(Modifier.width(10.dp))
                            // A null description shows as empty text.
                            Text(text = item.desc ?: "")
                        }
                    }
                }
                // The codes are sent in the order they were tapped; for example, tapping 7 and
                // then 3 sends "7,3".
                textButton(text = "Submit", modifier = Modifier.fillMaxWidth().padding(16.dp).height(44.dp), onClick = {
                    scope.launch {
                        // The request's field names (ChapterPaymentRequest) are invented; the values
                        // are the report's: chapter, selected codes, comic, read position.
                        val result = api.submitChapterPayment(chapterId.toString(), chapterName, selected.joinToString(","), comicId, readIndex.toString())
                        if (result.isSuccess) {
                            // Navigation runs on the main thread, whichever thread the call resumed on.
                            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { navigator.popBackStack() }
                        } else {
                            // The screen stays open after a failure, with its selection kept, so
                            // Submit can be tried again.
                            ComicToast.show(query = result.message)
                        }
                    }
                })
            }
        }
    }
}
