// Kinds 1 and 4 and the last kind use library internals (the column node plumbing, the framework
// SQLite program, the paragraph typeface tracker): they compile against the real library as written.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.main

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.DefaultColumnMeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AndroidParagraphIntrinsics
import androidx.compose.ui.text.TypefaceDirtyTrackerLinkedList
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import app.navigation.composeScreen
import app.navigation.composeWith
import signin.showWelfarePage
import androidx.compose.runtime.State
import app.comic.ui.FavoritesSection as BookshelfFirstPage
import app.comic.ui.MainScreen as BookshelfScreen
import app.comic.ui.HistorySection as BookshelfSecondPage
import app.ui.shared.AppUtil.showPageTabs as BookshelfTabRow
import app.classify.ClassifyScreen
import app.home.HomeContent as HomeScreen

/**
 * 按 kind 区分的四参数回调：
 * - kind 0、1: HorizontalPager 的页面内容
 * - kind 2、3: 按 changed 标记决定执行或跳过的可组合内容
 * - kind 4: SQLiteCursor 工厂
 * - kind 其他: 字体解析
 */
class ComposeSlotRenderer(
    private val state: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Dispatches on the kind fixed at construction. Each branch casts state and the arguments it
     * uses to the types it expects, so a mismatched argument throws ClassCastException. Composable
     * kinds return Unit, kind 4 returns a cursor, and every other kind returns a Typeface.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        when (kind) {
            0 -> {
                val mainState = state as State<*>
                // arg2 is the page index, arg3 is the composer, and arg1 and arg4 are not read;
                // only page 2 reads the state.
                val tabIndex = arg2 as Int
                val composer = arg3 as Composer
                // Every branch pairs a startReplaceGroup call that has its own key with an endReplaceGroup call, and
                // these must stay balanced.
                when (tabIndex) {
                    0 -> {
                        composer.startReplaceGroup(-270773540)
                        composeWith(composer) { HomeScreen() }
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(-270772262)
                        composeWith(composer) { ClassifyScreen() }
                        composer.endReplaceGroup()
                    }
                    2 -> {
                        composer.startReplaceGroup(196038926)
                        // With exactly four tabs, page 2 shows the welfare page; with any other
                        // count, such as three, it shows the bookshelf. The two inner groups have
                        // different keys, so switching between them replaces the old content
                        // rather than reusing it.
                        if ((mainState.value as MainState).bottomNavList.size == 4) {
                            composer.startReplaceGroup(196093641)
                            composeWith(composer) { showWelfarePage() }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(196171823)
                            composeWith(composer) { BookshelfScreen() }
                            composer.endReplaceGroup()
                        }
                        // This closes the outer startReplaceGroup(196038926), because each inner branch has
                        // already made its own endReplaceGroup().
                        composer.endReplaceGroup()
                    }
                    3 -> {
                        composer.startReplaceGroup(-270762853)
                        composeWith(composer) { BookshelfScreen() }
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // Any index outside 0..3 renders an empty Text, so that page still
                        // produces one group.
                        composer.startReplaceGroup(196329365)
                        composeWith(composer) { Text("") }
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
            1 -> {
                // Emits one layout node that uses the column measure policy. Its children are the
                // tab row and then the selected page, both composed before endNode.
                val pagerState = state as PagerState
                val intRef2 = arg2 as Int
                val composer = arg3 as Composer

                // 纵向排列：顶部为标签栏，下方为当前页内容
                val measurePolicy = DefaultColumnMeasurePolicy
                val composerImpl = composer
                // The composite key hash is a Long, and Long.hashCode folds it to an Int by XORing
                // its high and low halves before it is stored on the node.
                val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                val localMap = composerImpl.currentCompositionLocalMap
                val modifier = composer.materialize(Modifier)

                val nodeFactory = ComposeUiNode.Constructor
                // Opens the node group, which stays open until endNode, so everything composed in
                // between becomes a child of this node.
                composerImpl.startReusableNode()
                // Exactly one of createNode(nodeFactory) or useNode() runs, chosen by inserting, before the property
                // calls below.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // Each set writes its value into the node only when the node was just created or
                // when the value differs from the one remembered at the previous composition.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

                composeWith(composer) { BookshelfTabRow(pagerState) }
                // Page 0 shows the first bookshelf page and page 1 the second. Any other index
                // opens and closes an empty group, so every index yields exactly one group after
                // the tab row.
                if (intRef2 != 0) {
                    if (intRef2 != 1) {
                        composerImpl.startReplaceGroup(2000489322)
                    } else {
                        composerImpl.startReplaceGroup(-1597860690)
                        composeWith(composer) { BookshelfSecondPage() }
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1597862102)
                    composeWith(composer) { BookshelfFirstPage() }
                    composerImpl.endReplaceGroup()
                }
                // This ends with endNode(), after both the tab row and the page content, unlike the
                // endReplaceGroup() calls that close each page group.
                composerImpl.endNode()
                return Unit
            }
            2 -> {
                // Kinds 2 and 3 wrap a content lambda in skip logic. arg1 is the item scope, arg3
                // the composer and arg4 the changed bitmask; arg2 is not read.
                val content = state as Function3<Any?, Any?, Any?, Any?>
                val itemScope = arg1
                val composer = arg3 as Composer
                var changed = arg4 as Int
                // When bits 1–2 (mask 0x6) are both clear, the composer compares itemScope with
                // its last value, and 4 marks it changed while 2 marks it unchanged.
                if ((changed and 0x6) == 0) {
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                // Masking with 0x83 keeps bits 0, 1 and 7, and rendering is declined only when the
                // result is exactly 130. Example: 2 plus 0x80 gives 130, so shouldRender is false;
                // 4 gives 0, so it is true.
                val shouldRender = (changed and 0x83) != 130
                val forceFlag = changed and 1
                val composerImpl = composer
                // shouldExecute decides from shouldRender and the force bit; when it declines,
                // skipToGroupEnd leaves this group's earlier output in place.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Only bits 1–3 (mask 0xE) are passed on, so the lambda never sees the force
                    // bit or bit 7.
                    content.invoke(itemScope, composerImpl, changed and 0xE)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // This is the same flow as kind 2, except that content is typed as ComposableLambda.
                val content = state as ComposableLambda
                val itemScope = arg1
                val composer = arg3 as Composer
                var changed = arg4 as Int
                if ((changed and 0x6) == 0) {
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                val shouldRender = (changed and 0x83) != 130
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    content.invoke(itemScope, composerImpl, changed and 0xE)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Kind 4 builds a cursor. state holds the arguments to bind, arg2 is the driver,
                // arg3 the edit table name and arg4 the compiled SQLiteQuery; arg1 is unused.
                val supportQuery = state as SupportSQLiteQuery
                val cursorDriver = arg2 as SQLiteCursorDriver?
                val editTable = arg3 as String?
                val query = arg4 as SQLiteQuery?
                supportQuery.bindTo(FrameworkSQLiteProgram(query!!))
                // Arguments are bound through FrameworkSQLiteProgram before the cursor is built,
                // so the cursor runs with them in place. A null arg4 fails at the !! with
                // NullPointerException before any cursor exists.
                return SQLiteCursor(cursorDriver, editTable, query)
            }
            else -> {
                // Resolves a Typeface through the fontFamilyResolver of the paragraph intrinsics
                // held as state; a null family goes to the resolver as is.
                val localizedTypefaceProvider = state as AndroidParagraphIntrinsics
                val typefaceFamily = arg1 as FontFamily?
                val weightEntry = arg2 as FontWeight
                val styleEntry = arg3 as FontStyle
                val synthesisEntry = arg4 as FontSynthesis
                val resolver = localizedTypefaceProvider.fontFamilyResolver
                val baseTypeface = styleEntry.value
                val emptyTypefaceEntry = synthesisEntry.value
                val typeResult = resolver.resolve(typefaceFamily, weightEntry, FontStyle(baseTypeface), FontSynthesis(emptyTypefaceEntry))

                val typeface: Typeface
                // An Immutable result carries the Typeface directly. Any other result goes into a
                // TypefaceDirtyTrackerLinkedList with the current resolvedTypefaces, and the new
                // value replaces resolvedTypefaces.
                if (typeResult is TypefaceResult.Immutable) {
                    typeface = typeResult.value as Typeface
                } else {
                    val exp = localizedTypefaceProvider.resolvedTypefaces
                    // The new tracker becomes the head of the list, with the previous
                    // resolvedTypefaces as its next link. After three non-Immutable resolutions
                    // the chain holds three entries, newest first, and the returned typeface is
                    // read from the head.
                    val tcache = TypefaceDirtyTrackerLinkedList(typeResult, exp)
                    localizedTypefaceProvider.resolvedTypefaces = tcache
                    typeface = tcache.typeface
                }
                return typeface
            }
        }
    }
}
