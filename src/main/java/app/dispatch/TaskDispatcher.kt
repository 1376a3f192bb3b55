/*
 * A single callable that holds three untyped slots and a selector, dispatchType. invoke casts
 * field, box and ctx to the types that the chosen branch expects, then runs that branch. Cases run
 * from 0 to 21, and any other value falls to the final branch. The branches cover XML parsing,
 * resuming bring-into-view requests, opening a Room connection, Compose list and dialog callbacks,
 * screen navigation, certificate chain cleaning and a compare-and-set counter update. Callers must
 * fill each slot with the object its branch casts to, or invoke throws ClassCastException. Each
 * branch returns its computed value, or Unit when it only has effects.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch

import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.material3.bc_2
import chapter.ChapterChargeViewModel
import app.base.BaseViewModel
import app.util2.NavigationHelper
import app.splash2.Analytics
import app.navigation.Navigator
import app.profile.ProfileUiState
import app.profile.ProfileViewModel
import app.reader.HideMenu as HideMenuEvent
import app.reader.ReadingUiState
import app.reader.ReadingViewModel
import app.reader.ScrollToIndexSuspend
import app.reader.compose.ComicDetailViewModel
import app.reader.compose.DetailActions
import app.reader.compose.DetailRefreshJob
import app.reader.compose.DetailState
import app.routes.ReaderRoutes
import app.forgotpassword.DebugSettingsHandler
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterItem
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaDetailChapters
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHomePopUp
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingChapter
import com.inmobi.media.Hg
import com.inmobi.media.Kl
import com.inmobi.media.M0
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Ref
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import org.xmlpull.v1.XmlPullParser
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.navigation.NavController
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.execSQL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaskDispatcher(
    @JvmField val field: Any?,
    @JvmField val box: Any?,
    @JvmField val ctx: Any?,
    @JvmField val dispatchType: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (dispatchType) {
            // Cases 0 and 1 pass the same parser and Kl. The overload of Kl.a is chosen by the
            // third argument: an IntRef here, an ArrayList in case 1.
            0 -> Kl.a(field as XmlPullParser, box as Kl, ctx as Ref.IntRef)

            1 -> Kl.a(field as XmlPullParser, box as Kl, ctx as ArrayList<Any?>)

            2 -> com.inmobi.media.e_2.a(field as () -> Any?, box as M0, ctx as Hg)

            3 -> {
                val node = field as g0.e0_2
                val holder = box as g0.q4_2
                val coordinates = ctx as g0.z_2
                // node.f keeps its pending requests in a MutableVector at requests.b. Each entry
                // is a c0_2 whose a supplies bounds and whose b is the continuation to resume.
                val requests = node.f
                // resume pending requests from the end while their bounds are already visible
                while (true) {
                    val vector = requests.b as MutableVector<*>
                    var size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // Converts the size to the index of the tail element, so requests are handled
                    // newest first.
                    size--
                    val bounds = (vector.content[size] as g0.c0_2).a.invoke() as Rect?
                    val visible = if (bounds == null) {
                        // A request with no bounds counts as visible and is resumed without a
                        // check.
                        true
                    } else {
                        g0.e0_2.u0(node, bounds, 0L, 0L, 3)
                    }
                    if (!visible) {
                        // Stopping at the first request that fails the check leaves it and every
                        // request queued before it waiting, even if an older one would pass.
                        break
                    }
                    // Removes the same tail element whose bounds were just checked, then resumes
                    // its continuation with Unit.
                    val queue = requests.b as MutableVector<*>
                    (queue.removeAt(queue.size - 1) as g0.c0_2).b.resumeWith(Result.success(Unit))
                }
                // node.g is cleared only once node.e gives non-null bounds that pass the same u0
                // check. Otherwise it stays set for a later call.
                if (node.g) {
                    val bounds = node.e.invoke() as Rect?
                    if (bounds != null && g0.e0_2.u0(node, bounds, 0L, 0L, 3)) {
                        node.g = false
                    }
                }
                // Stores the t0 result for the current coordinates in holder.e after the queue has
                // been drained.
                holder.e = g0.e0_2.t0(node, coordinates, 0L)
                Unit
            }

            4 -> {
                val manager = field as g9.r_2
                val driverHolder = box as no.l_2
                val fileName = ctx as String
                // manager.c is true only while the callback below runs. A nested open during that
                // time throws instead of recursing.
                if (manager.c) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                // Each call opens a new connection from the driver for fileName, and the branch
                // returns it.
                val connection = (driverHolder.b as SQLiteDriver).open(fileName)
                // The try/finally resets manager.c even if g9.r_2.a throws, so a failed attempt is
                // not reported as recursive on the next call.
                if (!manager.b) {
                    try {
                        manager.c = true
                        g9.r_2.a(manager, connection)
                    } finally {
                        manager.c = false
                    }
                } else {
                    // In SQLite, WAL journaling runs with synchronous = NORMAL, while every other
                    // journal mode gets FULL. This is set before g9.r_2.f and onOpen run on the
                    // connection.
                    if ((manager.d as DatabaseConfiguration).journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                        connection.execSQL("PRAGMA synchronous = NORMAL")
                    } else {
                        connection.execSQL("PRAGMA synchronous = FULL")
                    }
                    g9.r_2.f(connection)
                    (manager.e as RoomOpenDelegate).onOpen(connection)
                }
                connection
            }

            5 -> {
                val onSubmit = field as (String) -> Any?
                val showDialog = box as MutableState<Boolean>
                val input: State<*> = ctx as MutableState<*>
                // The dialog is hidden before onSubmit runs. The input value must be a String or
                // the cast throws.
                showDialog.value = false
                onSubmit(input.value as String)
                Unit
            }

            6 -> {
                val contentState = field as State<*>
                val listState = box as LazyListState
                val itemScope = ctx as LazyItemScopeImpl
                val content = contentState.value as LazyListIntervalContent
                // The key map covers only the list's nearest range, taken from the current scroll
                // position together with the current content. The result of m0.i_2 is returned.
                val range = listState.scrollPosition.nearestRangeState.value as IntRange
                val keyIndexMap = NearestRangeKeyIndexMap(range, content)
                m0.i_2(listState, content, itemScope, keyIndexMap)
            }

            7 -> {
                val navController = field as NavController
                val popUp = box as ReadMangaHomePopUp?
                val onClose = ctx as () -> Any?
                NavigationHelper.handleAction(navController, popUp?.action)
                com.facebook.appevents.n.F("homePopUp_click", null)
                onClose()
                Unit
            }

            8 -> {
                val scope = field as CoroutineScope
                val uiState = box as State<*>
                val listState = ctx as LazyListState
                // index becomes the position of the first chapter whose sectionId equals the
                // reading chapter's sectionId. For example, ids [10, 11, 12] with reading id 11
                // give 1. It stays -1 when the list or chapters are null or nothing matches. When
                // readingChapter is null, the first item with a null sectionId matches.
                val detailChapters: ReadMangaDetailChapters? = (uiState.value as ReadingUiState).chapterList
                var index = -1
                if (detailChapters != null) {
                    val chapters = detailChapters.chapters
                    if (chapters != null) {
                        var position = 0
                        for (item in chapters) {
                            val sectionId = item.sectionId
                            val readingChapter = (uiState.value as ReadingUiState).readingChapter
                            if (sectionId == readingChapter?.sectionId) {
                                index = position
                                break
                            }
                            position++
                        }
                    }
                }
                // Index 0 uses the (listState, index) constructor order and every other value, -1
                // included, uses (index, listState). Both are launched in scope.
                if (index == 0) {
                    scope.launch(block = ScrollToIndexSuspend(listState, index, null))
                } else {
                    scope.launch(block = ScrollToIndexSuspend(index, listState, null))
                }
                Unit
            }

            9 -> {
                val adContainer = field as FrameLayout?
                val loadingState = box as MutableState<Boolean>
                val adLoader = ctx as ChapterChargeViewModel
                // The loading flag is set before the container check. The load runs only with a
                // non-null container, and its f_2 callback gets the view model and loadingState.
                loadingState.value = true
                if (adContainer != null) {
                    adLoader.loadAd(adContainer, 0, io.ktor.client.engine.cio.f_2(12, adLoader, loadingState))
                }
                Unit
            }

            10 -> {
                val viewModel = field as ReadingViewModel
                val onBack = box as () -> Any?
                if (((ctx as MutableState<*>).value as ReadingUiState).isMenuShown) {
                    viewModel.onEvent(HideMenuEvent)
                } else {
                    onBack()
                }
                Unit
            }

            11 -> {
                val navController = field as NavController
                val viewModel = box as ReadingViewModel
                val uiState = ctx as State<*>
                val comicId = viewModel.comicId
                val readingChapter: ReadMangaReadingChapter? = (uiState.value as ReadingUiState).readingChapter
                // Missing values fall back to sectionId 0, name "" and page 0.
                val sectionId: Int = readingChapter?.sectionId ?: 0
                var chapterName = ""
                val currentChapter: ReadMangaReadingChapter? = (uiState.value as ReadingUiState).readingChapter
                if (currentChapter != null) {
                    val sectionName = currentChapter.sectionName
                    if (sectionName != null) {
                        chapterName = sectionName
                    }
                }
                val currentPage = (uiState.value as ReadingUiState).currentPage
                val page = currentPage ?: 0
                val encodedComicId = Uri.encode(comicId.toString())
                val encodedSectionId = Uri.encode(sectionId.toString())
                // Each part is Uri.encode'd so that spaces or slashes in a chapter name cannot add
                // path segments. For example, "Ch 1/2" becomes "Ch%201%2F2".
                val encodedChapterName = Uri.encode(chapterName.toString())
                val encodedPage = Uri.encode(page.toString())
                Navigator.navigate(
                    navController,
                    "content_report/$encodedComicId/$encodedSectionId/$encodedChapterName/$encodedPage"
                )
                Unit
            }

            12 -> {
                val pinner = field as CertificatePinner
                var certificates = box as List<Certificate>
                val hostname = ctx as String
                val cleaner = pinner.certificateChainCleaner
                // With no cleaner, or when clean returns null, the certificates are used as given.
                // Each one is then cast to X509Certificate, which throws for any other type.
                if (cleaner != null) {
                    val cleaned = cleaner.clean(certificates, hostname)
                    if (cleaned != null) {
                        certificates = cleaned
                    }
                }
                certificates.map { it as X509Certificate }
            }

            13 -> {
                val pinner = field as CertificatePinner
                val handshake = box as Handshake
                val address = ctx as Address
                // This branch requires a cleaner, and the !! throws NullPointerException without
                // one. The chain is the handshake's peer certificates, checked against the host of
                // the address URL.
                pinner.certificateChainCleaner!!.clean(handshake.peerCertificates, address.url.host)
            }

            14 -> {
                val contentState: State<*> = field as MutableState<*>
                val keyState: State<*> = box as MutableState<*>
                val count = ctx as () -> Any?
                val content = contentState.value as Function4<Any?, Int, Any?, Int, Unit>
                val key = keyState.value as ((Int) -> Any)?
                val itemCount = (count() as Number).toInt()
                p0.s_2(content, key, itemCount)
            }

            15 -> {
                val responder = field as q0.h_2
                var bounds: Rect? = null
                // When t0 returns null, the branch returns null and skips the offset step.
                val rect = q0.h_2.t0(responder, box as d3.o1_2, ctx as d3.n1_2)
                if (rect != null) {
                    val node = responder.a
                    // When the check on node.h against 0L holds, the message goes to j0.a_2.c
                    // before the translation is computed.
                    if (a4.l_2.a(node.h, 0L)) {
                        j0.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flipping the sign bits of both packed coordinates negates the offset
                    bounds = rect.translate(Offset(node.w0(rect, node.h, 0L) xor -0x7fffffff80000000L))
                }
                bounds
            }

            16 -> {
                val anchor = field as p1.a_2?
                val reader = box as p1.u2_2
                val sourceInformation = ctx as q1.l0_2
                if (anchor != null) {
                    // The value passed to reader.a is the anchor's c position minus the reader's
                    // current t.
                    reader.a(reader.c(anchor) - reader.t)
                }
                val frames = c2.c_2.a(reader, null, reader.t, null)
                val lastFrame = frames.lastOrNull() as c2.d_2?
                val groupKey: Int? = if (lastFrame != null) {
                    lastFrame.b
                } else {
                    null
                }
                var trace = sourceInformation.g(groupKey)
                // Only the first trace entry is rebuilt: it keeps its a value, gets null as the
                // second argument and groupKey as the third, while the rest stays in order. For
                // example, frames [F1, F2] and trace [T1, T2] become [F1, F2, T1', T2] for c2.a_2.
                if (groupKey != null && !trace.isEmpty()) {
                    val firstFrame = trace.first() as c2.d_2
                    val rest = (trace as Iterable<Any?>).drop(1)
                    val firstValue = firstFrame.a
                    val replacement = listOf(c2.d_2(firstValue, null, groupKey)) as Collection<Any?>
                    trace = replacement + (rest as Iterable<Any?>)
                }
                val combined = (frames as Collection<Any?>) + (trace as Iterable<Any?>)
                c2.a_2(combined)
            }

            17 -> {
                val navController = field as NavController
                val viewModel: BaseViewModel = box as ProfileViewModel
                // Leaves for the main screen only when canExit is set. Otherwise it sends
                // bc_2(true, 6) through the view model.
                if (((ctx as State<*>).value as ProfileUiState).canExit) {
                    NavigationHelper.backToMain(navController)
                } else {
                    viewModel.sendEvent(bc_2(true, 6))
                }
                Unit
            }

            18 -> {
                val tracker = field as x1.b_2
                val owner = box as x1.c_2
                val ref = ctx as Ref.IntRef
                // tracker.a() runs before the counter is read. A non-matching value is written
                // back unchanged, which still succeeds and ends the loop. Example: expected 2 and
                // counter 0x10000005 give bits 27..30 = 2, so it becomes 0x10000004.
                tracker.a()
                val counter = owner.c
                val expected = ref.element
                var current: Int
                // decrements only while bits 27..30 still hold the expected value
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == expected) current - 1 else current))
                Unit
            }

            19 -> {
                val viewModel = field as ComicDetailViewModel
                val item = box as ReadMangaChapterItem
                val navController = ctx as NavController
                // The reader opens only for a readable chapter. A null comicId becomes "" and a
                // null sectionId becomes 0.
                if (viewModel.canRead(item.sectionId)) {
                    val storedComicId = viewModel.comicId
                    val comicId = storedComicId ?: ""
                    val sectionId = item.sectionId
                    ReaderRoutes.openReader(navController, comicId, sectionId ?: 0)
                }
                Unit
            }

            20 -> {
                val viewModel = field as ComicDetailViewModel
                val navController = box as NavController
                val detailState: State<*> = ctx as MutableState<*>
                try {
                    // first() throws NoSuchElementException on an empty chapter list. That
                    // exception, and any from openReader, is caught and printed, and nothing
                    // opens.
                    if (viewModel.canRead(((detailState.value as DetailState).chapters.first() as ReadMangaChapterItem).sectionId)) {
                        val comicId = viewModel.comicId
                        val sectionId = ((detailState.value as DetailState).chapters.first() as ReadMangaChapterItem)
                            .sectionId
                        ReaderRoutes.openReader(navController, comicId, sectionId ?: 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }

            21 -> {
                val scope = field as CoroutineScope
                val tag = box as String
                val navController = ctx as NavController
                val bus = Analytics
                // Both channel posts go out in this order before navigation, the main-nav
                // "classify" first and then the tag.
                bus.channel("read_manga_main_nav").post(scope, "classify")
                bus.channel("read_manga_classify_nav_tag").post(scope, tag)
                NavigationHelper.backToMain(navController)
                Unit
            }

            else -> {
                val viewModel = field as ComicDetailViewModel
                val comicId = box as String?
                val navController = ctx as NavController
                // The state update runs before readingSectionId is read. The reader opens only for
                // a non-null comicId, but the refresh request starts in every case.
                viewModel.setState(DebugSettingsHandler(26))
                val sectionId = viewModel.readingSectionId
                if (comicId != null) {
                    ReaderRoutes.openReader(navController, comicId, sectionId)
                }
                NavigationHelper.launchRequest(viewModel, DetailRefreshJob(viewModel, null, 0), null, DetailActions(viewModel, 3), 6)
                Unit
            }
        }
    }
}
