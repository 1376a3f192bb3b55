@file:JvmName("ReadingScreenKt")

package app.reader

import android.net.Uri
import androidx.compose.foundation.background
import app.navigation.navigateTo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.screens.asyncImage
import app.compose.screens.drawableImage
import com.welbeno.en.flutter.comic_en.R
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaImg
import common.ComicNavigation
import kotlinx.coroutines.launch

/**
 * The reader: the images of every loaded chapter in one column (Coil), a tap shows or hides the
 * top bar (back, chapter name) and the bottom bar (previous chapter, catalogue, next chapter);
 * the catalogue opens the chapter sheet. Everything the screen does goes through
 * [ReadingViewModel.handleEvent].
 */
object ReadComposables {
    /**
     * Hosts [viewModel]'s state. [onBack] leaves the reader. [onAction] is the caller's action
     * callback (UiLambda kind 10 passes one); the screen itself does not call it, its own actions
     * are the view model's events.
     */
    @Composable
    fun ReadingScreen(viewModel: ReadingViewModel, onBack: () -> Unit, onAction: (Any?) -> Unit) {
        val state by viewModel.uiState.collectAsState()
        var showSheet by remember { mutableStateOf(false) }
        val listState = rememberLazyListState()

        // The first visible image is the page being read: the view model finds its chapter,
        // preloads the next one three images before the end and keeps the page index.
        LaunchedEffect(listState, viewModel) {
            snapshotFlow { listState.firstVisibleItemIndex }.collect { viewModel.handleEvent(PageChanged(it)) }
        }
        // A chapter loaded in full (the view model then holds only that chapter) starts again at
        // its first image; appended or prepended chapters keep the position.
        LaunchedEffect(state.images?.firstOrNull()) {
            if (viewModel.chapters.size <= 1) listState.scrollToItem(0)
        }
        // Leaving the reader saves where it stopped.
        DisposableEffect(viewModel) {
            onDispose { viewModel.handleEvent(SaveProgress) }
        }
        // The screen's lifecycle goes to StateUpdater 0: a pause saves where the reader stopped.
        val lifecycle = androidx.lifecycle.compose.LocalLifecycleOwner.current.lifecycle
        DisposableEffect(lifecycle, viewModel) {
            val observer = app.compose.screens.LifecycleEventHandler(ViewModelAction(viewModel, 0), 0)
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
        // Volume up turns to the previous image, volume down to the next (VolumeKeyListener,
        // registered on the screen's view for the keys nothing else handled).
        val view = androidx.compose.ui.platform.LocalView.current
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        val keyTime = remember { androidx.compose.runtime.mutableLongStateOf(0L) }
        DisposableEffect(view, listState) {
            val listener = VolumeKeyListener(
                { scope.launch(block = ScrollToIndexSuspend(listState.firstVisibleItemIndex, listState)) },
                { scope.launch(block = ScrollToIndexSuspend(listState, listState.firstVisibleItemIndex + 1)) },
                keyTime,
            )
            androidx.core.view.ViewCompat.addOnUnhandledKeyEventListener(view, listener)
            onDispose { androidx.core.view.ViewCompat.removeOnUnhandledKeyEventListener(view, listener) }
        }

        // The content lambdas read the state through a MutableState kept equal to the flow.
        val pageState = remember(viewModel) { mutableStateOf(viewModel.uiState.value) }
        LaunchedEffect(viewModel) { viewModel.uiState.collect { pageState.value = it } }

        Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
            // A tap shows or hides the bars (ReadingContentLambda kind 1); the list is kind 0.
            val toggleBars = remember(viewModel) { ReadingContentLambda(viewModel, pageState) }
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize().clickable { toggleBars(null) },
                content = remember(viewModel) { ReadingContentLambda(pageState, viewModel) },
            )
            if (state.isShowTopAndBottom) {
                Box {
                    renderTitleBar(state.chapter?.sectionName ?: "", onBack)
                    // Report (TaskDispatcher 11): the content-report route for the chapter and page in view.
                    val navController = app.navigation.LocalNavController.current
                    TextButton(modifier = Modifier.align(Alignment.CenterEnd), onClick = {
                        val chapterName = state.chapter?.sectionName ?: ""
                        navController.navigateTo(
                            "content_report/${Uri.encode(viewModel.comicId)}/${state.chapter?.sectionId ?: 0}/${Uri.encode(chapterName)}/${state.currentPage ?: 0}"
                        )
                    }) { Text("Report", color = Color.White) }
                }
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(Color(0xE6000000))
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TextButton(onClick = { viewModel.handleEvent(PreviousChapter) }) { Text("<", color = Color.White, fontSize = 18.sp) }
                    TextButton(onClick = { showSheet = true }) { Text(stringResource(R.string.catalogue), color = Color.White) }
                    TextButton(onClick = { viewModel.handleEvent(NextChapter) }) { Text(">", color = Color.White, fontSize = 18.sp) }
                }
            }
        }

        // The chapter in view is checked against the comic's charge (od.ReadChapterState).
        state.chapter?.sectionId?.let { ChapterChargeHost(viewModel, it, state.chapter?.sectionName, onBack) }

        // The ignore-ad dialog, open while the state holds its ignore option (PipelineLoadCoroutine).
        state.ignoreDialogOption?.let { IgnoreAdDialog(viewModel, it) }
        // Back and the dialog's button send IOException2 (IgnoreDialogDismiss): the dialog closes.
        LaunchedEffect(viewModel) {
            viewModel.effectFlow().collect { if (it is IOException2) viewModel.handleEvent(DismissIgnoreDialog()) }
        }

        if (showSheet) {
            showChapterSheet(
                viewModel,
                onDismiss = { showSheet = false },
                onChapterSelected = { item ->
                    showSheet = false
                    item.sectionId?.let { viewModel.handleEvent(SelectChapter(it)) }
                },
            )
        }
    }
}

/**
 * One page of the reader list: ReadingPageContent kind 1 (the lowered page item of the first
 * commit) at the page's place in the state's images: the image at its own aspect ratio, after a
 * chapter's last image the reader's native ad (state.nativeAd, a click opens its action), and on
 * an ad slot (isAd) the native ad of placement "6". The page's image address (and after the last
 * page the ad's title) is the description a screen reader or a test finds.
 */
@Composable
fun ComicPageItem(item: ReadMangaImg, viewModel: ReadingViewModel, state: State<ReadingUiState>) {
    val items = state.value.items ?: return
    val index = items.indexOf(item).takeIf { it >= 0 } ?: return
    val nativeAd = state.value.nativeAd
    val description = listOfNotNull(item.url, if (item.isLast) nativeAd?.adTitle else null)
    Column(Modifier.fillMaxWidth().semantics { this[SemanticsProperties.ContentDescription] = description }) {
        ReadingPageContent(items, viewModel, state, 1).invoke(this, index, currentComposer, 0)
    }
}

/** End of the reader list: when the chapter in view is the last one (rearId -1) it says so. */
@Composable
fun ReadingListFooter(state: State<ReadingUiState>) {
    if (state.value.chapter?.rearId == -1) {
        Text(
            stringResource(R.string.reading_next_chapter_no),
            color = Color.White,
            fontSize = 14.sp,
            modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}

/** A top bar: back arrow that runs [onClose], then [title] on one line. */
@Composable
fun renderTitleBar(title: String, onClose: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xE6000000))
            .padding(horizontal = 12.dp)
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        drawableImage(R.drawable.arrow_left, ComicNavigation.noRippleClickable(Modifier.size(24.dp), onClose))
        Spacer(Modifier.width(12.dp))
        Text(title, color = Color.White, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * Locked chapters: the comic's charge (api/chapter/charge) is loaded for [chapterId] and
 * UnlockChapter leaves it locked unless freeChapterCount lists it; while locked the VIP /
 * watch-ad dialog shows. Its ad button shows a rewarded ad (placement "9", as AdUtils shows
 * one); cio.f_2 kind 12 takes the outcome (rewarded: api/adwatch/log, charge again,
 * UnlockChapter), and once unlocked the chapter loads again with its images. Its VIP button opens the pay page; back leaves the reader.
 */
@Composable
fun ChapterChargeHost(viewModel: ReadingViewModel, chapterId: Int, chapterName: String?, onBack: () -> Unit) {
    val chargeVm = org.koin.androidx.compose.koinViewModel<od.ReadChapterState>(key = "charge_$chapterId") {
        org.koin.core.parameter.parametersOf(viewModel.comicId, chapterId)
    }
    val charge by chargeVm.uiState.collectAsState()
    LaunchedEffect(chargeVm) { chargeVm.loadCharge { chargeVm.dispatch(chapter.UnlockChapter(chapterId)) } }
    var wasLocked by remember(chargeVm) { mutableStateOf(false) }
    LaunchedEffect(charge.locked) {
        if (charge.locked) {
            wasLocked = true
        } else if (wasLocked) {
            // StateUpdater 4 forgets the requested id, so the same chapter is requested again.
            ViewModelAction(viewModel, 4).invoke(null)
            viewModel.handleEvent(ReloadEvent.INSTANCE)
        }
    }
    if (!charge.locked) return
    val loading = remember { mutableStateOf(false) }
    val activity = androidx.compose.ui.platform.LocalContext.current
    val navController = app.navigation.LocalNavController.current
    val price = charge.charge?.monthlyVipDiscountPrice?.toString()
    showChargeDialog(charge.charge, chapterName, price, onWatchAdsClicked = {
        loading.value = true
        val onReward = io.ktor.client.engine.cio.f_2(12, chargeVm, loading)
        chargeVm.adShowHelper.showAd(app.ads3.RewardedScarAd(java.lang.ref.WeakReference(activity), "9", object : com.facebook.appevents.j_2() {
            override fun v() { onReward(true) }
            override fun t() { onReward(false) }
        }))
    }, onVipClicked = { navController.navigateTo("google_pay") }, onDismiss = onBack, onBack = onBack)
}

/** Setter of a Boolean state flag, in the static form LazyValueGetter kind 9 calls. */
fun setFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * A labelled entry of the reader (ComposeWrapper kind 10 restarts it): [text], and [badge] beside
 * it when there is one (guess: its count). [listState] is the reader list's; the entry only reads
 * nothing from it.
 */
@Composable
fun LabeledEntry(listState: androidx.compose.foundation.lazy.LazyListState, text: String, badge: Int?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text, color = Color.White)
        if (badge != null) Text(" $badge", color = Color.White)
    }
}

/**
 * The ignore-ad dialog for ignore option [option]: ComposeWrapper kind 9 (title, text, the button
 * with the countdown); the countdown (app.dialog.countDown) closes it after three seconds, back
 * (IgnoreDialogDismiss kind 0) and the button (kind 1) at once.
 */
@Composable
fun IgnoreAdDialog(viewModel: ReadingViewModel, option: Int) {
    val counter = remember { androidx.compose.runtime.mutableIntStateOf(3) }
    LaunchedEffect(counter) { app.dialog.countDown(counter, option, viewModel) }
    val onBack = remember(option, viewModel) { IgnoreDialogDismiss(option, viewModel, 0) }
    androidx.compose.ui.window.Dialog(onDismissRequest = { onBack.invoke() }) {
        app.coroutine.ComposeWrapper(stringResource(R.string.ignore_ad_content), option, viewModel, counter).invoke(currentComposer, 0)
    }
}
