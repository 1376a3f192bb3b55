/*
 * Draws the reader's chapter catalogue and its paywall dialog. showChapterSheet opens a fully
 * expanded bottom sheet and calls vm.onSheetOpened once. The sheet hosts renderChapterList, which
 * reads vm.uiState and stacks renderCatalogueHeader above a lazy list of renderChapterItem rows.
 * When the chapters outgrow the screen height, it overlays the scroll-to-top button from
 * renderChapterSection. The header's sort icon calls vm.toggleChapterSort and shows sortReversed.
 * A tapped row is handed to onChapterSelected unchanged. showChargeDialog wraps VipDialogContent
 * in a dialog that back press can dismiss but an outside tap cannot.
 */
@file:JvmName("ChapterListKt")

package app.reader

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterCharge
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterItem
import common.ComicNavigation
import kotlinx.coroutines.launch
import app.compose.screens.asyncImage as NetworkImage
import app.compose.screens.drawableImage as ResourceImage
import app.compose.screens.isDarkMode

/**
 * The click lambda is remembered with item and onSelect as keys, so rows reuse it across
 * recompositions until either changes. The reading marker appears only when item.sectionId equals
 * sectionId. With sectionId null, only an item whose own sectionId is null would be marked.
 */
@Composable
fun renderChapterItem(
    item: ReadMangaChapterItem,
    sectionId: Int?,
    onSelect: (ReadMangaChapterItem) -> Unit
) {
    // SpaceBetween keeps the cover and text on the left and pushes the reading marker to the right
    // edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(item, onSelect) { { onSelect(item) } })
            .padding(horizontal = 21.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            NetworkImage(
                item.sectionCover,
                Modifier
                    .size(98.dp, 63.dp)
                    .clip(RoundedCornerShape(5.dp))
            )

            Column(
                modifier = Modifier.padding(start = 20.dp),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // A missing name or creation time is shown as empty text instead of failing.
                Text(
                    text = item.sectionName ?: "",
                    fontSize = 14.sp
                )
                Spacer(Modifier.height(10.dp))
                Text(
                    text = item.creationTime ?: "",
                    fontSize = 9.sp
                )
            }
        }

        // Marks the chapter that is currently being read
        if (item.sectionId == sectionId) {
            ResourceImage(R.drawable.reading_location, Modifier.size(28.dp))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showChapterSheet(
    vm: ReadingViewModel,
    onDismiss: () -> Unit,
    onChapterSelected: (ReadMangaChapterItem) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so onSheetOpened runs once when the sheet enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        vm.onSheetOpened()
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        containerColor = if (isDarkMode()) Color(0xFF1C1B1B) else Color.White,

        content = {
            renderChapterList(
                vm,
                onChapterSelected
            )
        })
}

@Composable
fun renderChapterList(
    vm: ReadingViewModel,
    onChapterSelected: (ReadMangaChapterItem) -> Unit,
) {
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.toFloat()
    // The height starts at 0.dp and becomes the screen height only inside the effect after the
    // first composition. Until then listHeightDp is 0 and the list has no height; the state change
    // then triggers a recomposition at full size.
    val maxHeightDp = remember { mutableStateOf(0.dp) }
    val uiState = vm.uiState.collectAsState()
    LaunchedEffect(Unit) {
        maxHeightDp.value = screenHeightDp.dp
    }

    // The list grows by 93dp per chapter plus 50dp, but never beyond the available height
    val chapterCount = uiState.value.detailChapters?.chapters?.size ?: 0
    // The height goes to px and back so minOf compares like units. For example, on an 800 dp
    // screen, 5 chapters give min(515, 800) = 515 dp, while 20 chapters give min(1910, 800) = 800
    // dp.
    val listHeightDp = with(density) {
        minOf((chapterCount * 93f + 50f).dp.toPx(), maxHeightDp.value.toPx()).toDp()
    }

    // Box and Column share the computed height. weight(1f) gives the LazyColumn whatever is left
    // below the header, so the list scrolls inside that space.
    Box(modifier = Modifier.height(listHeightDp)) {
        Column(modifier = Modifier.height(listHeightDp)) {
            renderCatalogueHeader(vm)
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState
            ) {
                // A null detailChapters or chapters yields an empty list. Every row gets
                // currentSectionId so it can decide whether to show the marker.
                items(uiState.value.detailChapters?.chapters.orEmpty()) { item ->
                    renderChapterItem(item, uiState.value.currentSectionId, onChapterSelected)
                }
            }
        }

        val visibleCount = uiState.value.detailChapters?.chapters?.size ?: 0
        // maxHeightDp.value.value is the raw dp number, and unlike the height this check leaves
        // out the 50 dp. On an 800 dp screen, 9 chapters (837) show the button and 8 (744) do not.
        // Before the effect sets the height, any non-empty list passes this check.
        if (visibleCount * 93 > maxHeightDp.value.value) {
            renderChapterSection(vm, listState)
        }
    }
}

@Composable
fun showChargeDialog(
    charge: ReadMangaChapterCharge?,
    title: String?,
    price: String?,
    onWatchAdsClicked: () -> Unit,
    onVipClicked: (Int) -> Unit,
    onDismiss: () -> Unit,
    onBack: () -> Unit
){
    // Back press and the dismiss request both route to onDismiss. usePlatformDefaultWidth = false
    // lets the content choose its own width instead of the platform dialog width.
    Dialog(
        onDismissRequest = remember(onDismiss) { { onDismiss() } },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // VipDialogContent is the dialog body in compiled form (a composable lambda): its first
        // action serves back and the title bar's close, the third the ad card's button, the
        // Function1 the VIP button.
        VipDialogContent(
            onBack,
            title,
            onWatchAdsClicked,
            charge,
            onVipClicked,
            price

        ).invoke(currentComposer, 0)
    }
}

@Composable
fun renderChapterSection(
    vm: ReadingViewModel,
    listState: LazyListState,
) {
    val scope = rememberCoroutineScope()
    val uiState = vm.uiState.collectAsState()

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // scrollToItem suspends, so it is launched in the composition's scope. It jumps to the
        // first item without animation. The button sits at the bottom-end of the list's Box, 119
        // dp above its bottom edge.
        FloatingActionButton(
            onClick = remember(listState, uiState, scope) {
                { scope.launch { listState.scrollToItem(0) } }
            },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 15.dp, bottom = 119.dp),
            containerColor = MaterialTheme.colorScheme.primary
        ) {
            Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
        }
    }
}

@Composable
fun renderCatalogueHeader(vm: ReadingViewModel) {
    val uiState by vm.uiState.collectAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 21.dp, end = 16.dp, bottom = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.catalogue),
            fontSize = 14.sp
        )
        Spacer(Modifier.weight(1f))
        // The down_sort icon shows while sortReversed is false and up_sort once it is true. A tap
        // goes through ComicNavigation.noRippleClickable to a lambda remembered per vm.
        Image(
            painter = painterResource(
                if (!uiState.sortReversed) R.drawable.down_sort else R.drawable.up_sort
            ),
            contentDescription = null,
            modifier = ComicNavigation.noRippleClickable(
                Modifier,
                remember(vm) { { vm.toggleChapterSort() } }
            )
        )
    }
}
