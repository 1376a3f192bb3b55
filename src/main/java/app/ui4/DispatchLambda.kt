/*
 * Routes many small callbacks through one Function1 class: the constructor's kind picks a branch
 * in invoke, arg1 and arg2 carry captured values, and the invoke argument supplies the per-call
 * input, such as a draw scope, placement scope, SQLite connection or request builder. The branches
 * cover text-field drawing and change filtering, link styling and clipping, child placement,
 * edit-command logging, navigation options and lifecycle wiring, error-parameter maps, SQL
 * inserts, HTTP client setup and TLS closing. Each branch casts its captured values to fixed
 * types, so a caller must pair each kind with matching arguments. PlacementScopes gives all the
 * placement branches one shared helper.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package app.ui4

import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import api.ApiClient
import callbacks.RequestBlock
import chapterlist.ChapterListState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineName
import database.ChapterDaoImpl
import database.ComicInfoDaoImpl
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.comic2.ChapterEntity
import app.comic2.ComicInfoEntity
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import griditems.ItemContentLambda
import gridkeys.ItemKeyLambda
import io.ktor.client.HttpClientConfig
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue
import interaction.InteractionHandle
import kotlin.jvm.internal.Ref
import lambdas.DisposeAction
import lambdas.RangeMapper
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent as LazyGridScopeImpl
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import navcompose.EmptyDisposeResult
import navcompose.NavigatorHolder
import navlambdas.NavConfigLambda
import network.ApiException
import androidx.compose.ui.node.LayoutNodeDrawScope
import okhttp3.Response
import okhttp3.internal.cache.DiskLruCache
import androidx.compose.foundation.text.TextAnnotatorScope as AnnotatorScope
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver as LinkStateHolder
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import runtime.SnapshotHolder
import androidx.compose.runtime.State
import androidx.sqlite.SQLiteConnection
import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedStringBuilder
import androidx.compose.ui.text.AnnotatedString.Builder.MutableRange
import androidx.compose.ui.text.AnnotatedString.Range
import androidx.compose.ui.text.LinkAnnotation as Link
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import io.ktor.network.tls.TLSSocket as TlsConnection
import tlsclose.TlsCloseBlock
import ui.ItemClickHandler
import uistate.ListUiState
import androidx.compose.ui.unit.IntOffset

/**
 * Function type for an extra HttpClient configuration step; kind 19 runs one after a base
 * configurer of the same shape.
 */
private typealias ClientConfigurer = (HttpClientConfig<*>) -> Any?

class DispatchLambda(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    // Builds a kind-5 instance for link styling; the link scope is accepted but not stored, and
    // only the range and link state become arg1 and arg2.
    internal constructor(linkScope: TextLinkScope, range: Range<*>, linkState: LinkStateHolder) : this(5, range, linkState)

    // Dispatches on kind, and each branch casts arg1, arg2 and value to the types it expects, so a
    // mismatched pairing fails with ClassCastException. Any kind outside 0 to 21 falls into the
    // else branch and configures a GET request. Branches that only act return Unit, while others
    // return a disposable, a string or a new state.
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val setting = arg1 as ShowPasswordSetting
                val observer = arg2 as ShowPasswordObserver
                // Watches the system show_password setting only at its exact URI, since
                // notifyForDescendants is false; the returned DisposeAction is built from the same
                // setting and observer objects.
                val uriFor = Settings.System.getUriFor("show_password")
                setting.contentResolver.registerContentObserver(uriFor, false, observer)
                return DisposeAction(13, setting, observer)
            }
            1 -> {
                val previous = arg1 as TextFieldValue
                val onValueChange = arg2 as (TextFieldValue) -> Any?
                val current = value as TextFieldValue
                // Forwards the new value only when it differs from the captured one; for example,
                // re-sending an identical TextFieldValue produces no callback.
                if (previous != current) {
                    onValueChange.invoke(current)
                }
                return Unit
            }
            2 -> {
                val state = arg1 as TextFieldState
                val brush = arg2 as Brush
                val drawScope = value as LayoutNodeDrawScope
                // Content is drawn first, so the brush rectangle, drawn only while either handle
                // flag is true, covers it rather than being hidden beneath it.
                drawScope.drawContent()
                val visible =
                    state.showSelectionHandles.value || state.showCursorHandle.value
                if (visible) {
                    drawScope.drawRect(brush)
                }
                return Unit
            }
            3 -> {
                val measurables = arg1 as List<*>
                val policy = arg2 as InlinePlacementPolicy
                val scope = value as PlacementScope
                // Matches measurables to the policy's placeholders, and a null result places
                // nothing. Each pair holds a placeable and an optional offset provider read at
                // placement time; a missing provider means packed offset 0L, which is position (0,
                // 0).
                val list = PlaceholderPlacement.placeablesFor(measurables, policy.placeholders)
                if (list != null) {
                    for (i in 0 until list.size) {
                        val pair = list[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offsetProvider = pair.second as (() -> Any?)?
                        PlacementScopes.place(
                            scope,
                            placeable,
                            if (offsetProvider != null) (offsetProvider.invoke() as IntOffset).packedValue else 0L
                        )
                    }
                }
                return Unit
            }
            4 -> {
                // Wraps the snapshot holder and interaction handle in a DisposeAction with code
                // 14; nothing else happens at invoke time.
                return DisposeAction(
                    14,
                    arg1 as SnapshotHolder,
                    arg2 as InteractionHandle
                )
            }
            5 -> {
                val range = arg1 as Range<*>
                val interactionState = (arg2 as LinkStateHolder).interactionState
                val scope = value as AnnotatorScope
                val link = range.item as Link
                // merge the base style with the styles of the active interactions (1 = focused, 2 = hovered, 4 = pressed)
                val baseStyle: SpanStyle? = link.styles?.style
                var focusedStyle: SpanStyle? =
                    if ((interactionState.intValue and 1) != 0) link.styles?.focusedStyle else null
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle: SpanStyle? =
                    if ((interactionState.intValue and 2) != 0) link.styles?.hoveredStyle else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                var pressedStyle: SpanStyle? = null
                if ((interactionState.intValue and 4) != 0) {
                    pressedStyle = link.styles?.pressedStyle
                }
                // Each level merges over the one before only when that earlier result is non-null.
                // Example: state 5 (focused and pressed) gives base merged with focusedStyle;
                // hoveredStyle becomes that same merge, because merging with null keeps the
                // receiver; pressedStyle is merged last.
                val mergedStyle = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle

                val handled = Ref.BooleanRef()
                val initialText = scope.initialText
                val mapper = RangeMapper(handled, range, mergedStyle)
                val builder = AnnotatedStringBuilder(initialText)
                val annotations = builder.annotations
                val size = annotations.size
                // Rewrites every annotation in place: each is frozen into a Range, passed through
                // the mapper built from the merged style, and stored back as a MutableRange, so
                // toAnnotatedString yields the mapped spans.
                for (i in 0 until size) {
                    val mapped = mapper.invoke((annotations[i] as MutableRange<*>).toRange(Int.MIN_VALUE)) as Range<*>
                    annotations[i] = MutableRange(mapped.item as androidx.compose.ui.text.AnnotatedString.Annotation, mapped.start, mapped.end, mapped.tag)
                }
                // The rebuilt string replaces the scope's styled text; initialText is only read
                // here.
                scope.styledText = builder.toAnnotatedString()
                return Unit
            }
            6 -> {
                val linkScope = arg1 as TextLinkScope
                val range = arg2 as Range<*>
                val layerScope = value as GraphicsLayerScope
                val text = linkScope.text
                val layoutResultState = linkScope.textLayoutResult
                val layoutResult = layoutResultState
                var path: Path? = null
                // Clipping is computed only when the current layout result was produced from this
                // scope's text; a stale or missing layout leaves path null and the layer
                // unclipped.
                if (text == layoutResult?.layoutInput?.text) {
                    val currentResult = layoutResultState
                    if (currentResult != null) {
                        val multiParagraph = currentResult.multiParagraph
                        // The range is narrowed to its visible portion; null means nothing is
                        // visible, so no path is built.
                        val clipped = linkScope.calculateVisibleLinkRange(range as Range<Link>, currentResult)
                        if (clipped != null) {
                            val end = clipped.end
                            val start = clipped.start
                            path = currentResult.getPathForRange(start, end)
                            val startBox = currentResult.getBoundingBox(start)
                            // end is exclusive, so end - 1 is the last character, and its box is
                            // compared with the start's to find the left edge.
                            val lastIndex = end - 1
                            val endBox = currentResult.getBoundingBox(lastIndex)
                            // On a single line, the path's left is the smaller left of the two
                            // boxes; when start and last character sit on different lines, the
                            // left is taken as 0.
                            val left =
                                if (multiParagraph.getLineForOffset(start) == multiParagraph.getLineForOffset(lastIndex)) {
                                    Math.min(endBox.left, startBox.left)
                                } else {
                                    0.0f
                                }
                            // The xor below flips the sign bit of both packed floats, giving
                            // Offset(-left, -top); for example, left 12f and top 30f translate the
                            // path by (-12, -30).
                            val top = startBox.top
                            // move the path so that the link's top-left corner becomes the origin
                            path.translate(androidx.compose.ui.geometry.Offset(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                                    xor 0x8000000080000000uL.toLong()
                            ))
                        }
                    }
                }
                // A path becomes the layer's shape with clipping on, so drawing is cut to the
                // link's outline; without a path, the layer's shape and clip are left as they
                // were.
                val shape = if (path != null) PathShape(path) else null
                if (shape != null) {
                    val layerScopeImpl = layerScope as ReusableGraphicsLayerScope
                    layerScopeImpl.shape = shape
                    layerScopeImpl.clip = true
                }
                return Unit
            }
            7 -> {
                val fixedPlacements = arg1 as List<*>?
                val lazyPlacements = arg2 as List<*>?
                val scope = value as PlacementScope
                // Fixed placements use their stored IntOffset directly and are placed before the
                // lazily positioned ones, so with equal z-index the later group draws on top.
                // Either list may be null and is then skipped.
                if (fixedPlacements != null) {
                    for (i in 0 until fixedPlacements.size) {
                        val pair = fixedPlacements[i] as Pair<*, *>
                        PlacementScopes.place(
                            scope,
                            pair.first as Placeable,
                            (pair.second as IntOffset).packedValue
                        )
                    }
                }
                if (lazyPlacements != null) {
                    for (i in 0 until lazyPlacements.size) {
                        val pair = lazyPlacements[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offsetProvider = pair.second as (() -> Any?)?
                        PlacementScopes.place(
                            scope,
                            placeable,
                            if (offsetProvider != null) (offsetProvider.invoke() as IntOffset).packedValue else 0L
                        )
                    }
                }
                return Unit
            }
            8 -> {
                val lastCommand = arg1 as EditCommand
                val command = value as EditCommand
                // The identity check marks the last command with " > "; every other line gets
                // three spaces, so the descriptions line up.
                val prefix = if (lastCommand === command) " > " else "   "
                val builder = StringBuilder().append(prefix)
                // Commit and composing commands report only the text length and cursor position,
                // not the text itself. Unknown subclasses are named by class, or by a fixed label
                // when anonymous.
                val description = when (command) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=${command.annotatedString.text.length}, " +
                            "newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, " +
                            "newCursorPosition=${command.newCursorPosition})"
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        val simpleName = command::class.simpleName
                        "Unknown EditCommand: ".plus(simpleName ?: "{anonymous EditCommand}")
                    }
                }
                return builder.append(description).toString()
            }
            9 -> {
                val destination = arg1 as NavDestination
                val controllerCore = (arg2 as NavController).impl
                val builder = value as NavOptionsBuilder
                // Enter and exit start at -1 and keep that value unless the NavConfigLambda
                // changes them; the results are then copied into the options builder.
                val animConfig = NavConfigLambda(17)
                val anim = AnimBuilder()
                anim.enter = -1
                anim.exit = -1
                animConfig.invoke(anim)
                val options = builder.builder
                options.setEnterAnim(anim.enter)
                options.setExitAnim(anim.exit)
                if (destination is NavGraph) {
                    // pop up to the start destination unless the current destination's parent is in this hierarchy
                    val iterator = destination.hierarchy.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            val graph = controllerCore.graph
                            val startId = (
                                generateSequence(graph, NavConfigLambda(22) as (NavDestination) -> NavDestination?).last()
                            ).id
                            val popUpToConfig = NavConfigLambda(18)
                            // inclusive is reset to false before the config lambda runs on a fresh
                            // PopUpToBuilder, whose inclusive and saveState are then copied over.
                            builder.popUpToId = startId
                            builder.inclusive = false
                            val popUpTo = PopUpToBuilder()
                            popUpToConfig.invoke(popUpTo)
                            builder.inclusive = popUpTo.inclusive
                            builder.saveState = popUpTo.saveState
                            break
                        }
                        val item = iterator.next() as NavDestination
                        val current = controllerCore.currentDestination
                        if (item == current?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val error = arg1 as ApiException
                val urlName = arg2 as String?
                val params = value as MutableMap<String, Any?>
                // Fills a shared parameter map for an API error; a missing url name becomes
                // "unknown" and a missing message becomes "no message".
                params["errorCode"] = error.errorCode()
                params["urlName"] = urlName ?: "unknown"
                params["errorMsg"] = error.errorMessage() ?: "no message"
                return Unit
            }
            11 -> {
                val response = arg1 as Response
                val urlName = arg2 as String?
                val params = value as MutableMap<String, Any?>
                // Records the HTTP status code and message; unlike kind 10, a null url name is
                // stored as null.
                params["errorCode"] = response.code
                params["urlName"] = urlName
                params["errorMsg"] = response.message
                return Unit
            }

            12 -> {
                val error = arg1 as Throwable
                val urlName = arg2 as String?
                val params = value as MutableMap<String, Any?>
                // A thrown exception carries no status, so the fixed code -99999 is stored; its
                // message and the url name may be null.
                params["errorCode"] = -99999
                params["errorMsg"] = error.message
                params["urlName"] = urlName
                return Unit
            }
            // Wraps the state and navigator holder in a DisposeAction with code 17.
            13 -> return DisposeAction(17, arg1 as State<*>, arg2 as NavigatorHolder)
            14 -> {
                val controller: NavController = arg1 as NavHostController
                val owner = arg2 as LifecycleOwner
                val controllerCore = controller.impl
                val observer = controllerCore.lifecycleObserver
                // Moves the controller's lifecycle observer to the new owner: it is removed from
                // the previous owner, if any, then added to the new one. Passing the current owner
                // does nothing, so repeated calls with the same owner never add the observer
                // twice.
                if (owner != controllerCore.lifecycleOwner) {
                    val old = controllerCore.lifecycleOwner
                    old?.lifecycle?.removeObserver(observer)
                    controllerCore.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }

                // Nothing needs undoing on dispose, so an empty result is returned.
                return EmptyDisposeResult()
            }
            15 -> {
                val cache = arg1 as DiskLruCache
                val editor = arg2 as DiskLruCache.Editor
                // Detaches while holding the cache's monitor, the lock DiskLruCache uses for its
                // own bookkeeping, so the editor's state does not change mid-operation.
                synchronized(cache) {
                    editor.detach()
                }
                return Unit
            }
            16 -> {
                val uiState = arg1 as State<*>
                val clickHandler = arg2 as ItemClickHandler
                val gridScope = value as LazyGridScope
                // Reads the current list each time the grid content is built; the size, key lambda
                // and content lambda all use this same items list, so counts and keys stay
                // aligned.
                val items = (uiState.value as ListUiState).items
                val size = items.size
                val key = ItemKeyLambda(items, 6)
                val itemContent = ItemContentLambda(clickHandler, items, 1)
                val content = ComposableLambdaImpl(-1117249557, true, itemContent)
                (gridScope as LazyGridScopeImpl).items(size, key, itemContent = content as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit)
                return Unit
            }
            17 -> {
                val dao = arg1 as ChapterDaoImpl
                val chapters = arg2 as ArrayList<*>
                val connection = value as SQLiteConnection
                val adapter = dao.insertAdapter
                // One statement is prepared for the whole list, and use closes it when the loop
                // ends or throws.
                val statement = connection.prepare("INSERT OR REPLACE INTO `ChapterEntity` (`novel_id`,`section_id`,`section_name`,`section_cover`,`creation_time`,`new_chapter_status`,`is_ad`,`checked_status`,`index`,`nature`,`exhibition_type`,`status`,`chapter_url`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
                statement.use {
                    val size = chapters.size
                    var i = 0
                    while (i < size) {
                        val item = chapters[i]
                        // The index is advanced before the null check, so null entries are skipped
                        // without stalling the loop. Calling reset after each step lets the same
                        // statement run again with the next bindings.
                        i++
                        if (item != null) {
                            adapter.bind(statement, item as ChapterEntity)
                            statement.step()
                            statement.reset()
                        }
                    }
                }
                return Unit
            }
            18 -> {
                val dao = arg1 as ComicInfoDaoImpl
                val comic = arg2 as ComicInfoEntity
                val connection = value as SQLiteConnection
                val adapter = dao.insertAdapter
                val statement = connection.prepare("INSERT OR REPLACE INTO `ComicInfoEntity` (`id`,`name`,`cover`,`desc`,`tags`,`comicUpdateTime`,`collectFlag`,`trace`,`aspectRatio`,`order`,`readScheduleId`,`showScheduleId`,`comicStar`,`tagBgColor`,`tagFontColor`,`tagText`,`sectionCount`,`sectionName`,`buttonText`,`lastNumber`,`showSchedulId`,`chapterSubscribeStatus`,`eighteenPopStatus`,`imgs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
                // A single entity needs one bind and one step; use closes the statement
                // afterwards, so no reset is needed.
                statement.use {
                    adapter.bind(statement, comic)
                    statement.step()
                }
                return Unit
            }
            19 -> {
                val baseConfig = arg1 as (HttpClientConfig<*>) -> Any?
                val extraConfig = arg2 as ClientConfigurer
                val config = value as HttpClientConfig<*>
                // The base configuration runs first, so the extra step can override anything both
                // of them set.
                baseConfig.invoke(config)
                extraConfig.invoke(config)
                return Unit
            }
            20 -> {
                val connection = arg1 as TlsConnection
                val channel = arg2 as io.ktor.utils.io.ByteChannel
                // Launches the closer in the connection's own coroutine scope under the name
                // cio-tls-closer, so this call returns without waiting for it.
                connection.launch(
                    CoroutineName("cio-tls-closer"),
                    block = TlsCloseBlock(
                        connection, channel,
                        null, 20
                    )
                )
                return Unit
            }
            21 -> {
                val chapters = arg1 as List<*>
                val newItems = arg2 as ArrayList<*>
                val state = value as ChapterListState
                var position = 0
                // Position comes from the first chapter's index, and an empty list or a null index
                // leaves it at 0. For example, a first index of 42 gives position 42, and the new
                // items replace the old list in the copied state.
                val chapter = chapters.firstOrNull() as ChapterEntity?
                if (chapter != null) {
                    val orderValue = chapter.index
                    if (orderValue != null) {
                        position = orderValue
                    }
                }
                return state.copy(position = position, items = newItems as List<Any?>)
            }
            else -> {
                val client = arg1 as ApiClient
                val path = arg2 as String
                val request = value as HttpRequestBuilder
                // Fallback for any unmatched kind: sets the method to GET and lets RequestBlock
                // configure the URL from the client and path.
                request.method = HttpMethod.Get
                request.url(
                    RequestBlock(
                        client,
                        path, request, 16
                    )
                )
                return Unit
            }
        }
    }
}

/** Places [placeable] at a packed IntOffset within [scope] (the shrunk build's static form of PlacementScope.place). */
private object PlacementScopes {
    /**
     * IntOffset unpacks x from the high 32 bits and y from the low 32 bits of packedOffset; place
     * is a PlacementScope member extension, hence the with(scope).
     */
    fun place(scope: PlacementScope, placeable: Placeable, packedOffset: Long) {
        with(scope) { placeable.place(IntOffset(packedOffset)) }
    }
}
