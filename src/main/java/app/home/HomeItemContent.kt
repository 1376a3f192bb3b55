/*
 * Serves as item content for two composables, chosen by kind. Kind 0 renders one home section in a
 * lazy list and starts a task that tracks whether the section is among the visible items. Any
 * other kind renders one pager page, with a per-page h1_2 provided through StoreOwnerLocal. Each
 * branch casts owner and stateHolder differently, so kind must match the objects passed in.
 */
package app.home

import androidx.lifecycle.h1_2
import app.functions.Function2
import app.functions.Function4
import app.lambdas.composableLambda
import app.lazylist.LazyItemScope
import app.lazylist.LazyListItemInfo
import app.lazylist.LazyListLayoutInfo
import app.lazylist.LazyListState
import app.locals.StoreOwnerLocal
import app.pager.PagerScope
import app.runtime.ComposeUpdater
import app.runtime.Composer
import app.runtime.Composer2
import app.runtime.ComposerDefaults
import app.runtime.MutableState
import app.runtime.State
import app.ui2.LabelContent
import app.ui2.PageLabels
import app.ui2.PageStateFlow
import app.ui2.StoreOwnerHolder
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHome
import kotlin.jvm.internal.Ref

class HomeItemContent(
    val owner: Any?,
    val stateHolder: State<*>,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val listState = owner as LazyListState
                scopeArg as LazyItemScope
                val index = indexArg as Int
                val composer = composerArg as Composer
                var flags = changedArg as Int
                // Bits 4 and 5 carry the index's change state, and 0 means the caller did not
                // know. In that case the index is compared here, giving 32 if it changed and 16 if
                // it did not.
                if (flags and 0x30 == 0) {
                    flags = flags or if ((composer as Composer2).changedInt(index)) 32 else 16
                }
                val composerImpl = composer as Composer2
                // Skips when nothing changed and the composer allows it, keeping the last output.
                if (!composerImpl.shouldExecute(flags and 1, flags and 0x91 != 0x90)) {
                    composerImpl.skipToGroupEnd()
                    return
                }

                // On first composition the slot is empty, so a derived state over the list's
                // layout info is created and remembered. Later passes reuse it.
                var state = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (state == empty) {
                    state = ComposeUpdater.derivedState(LayoutInfoSelector(listState, 0))
                    composerImpl.updateRememberedValue(state)
                }

                // Whether this item is currently among the visible items
                val visible = (((state as State<*>).value as LazyListLayoutInfo).visibleItemsInfo as Iterable<*>)
                    .any { (it as LazyListItemInfo).index == index }
                // Reads this section from the page state, so index must lie within homes.
                val home = (stateHolder.value as HomePageState).homes[index] as ReadMangaHome

                var effect = composerImpl.rememberedValue()
                // The non-short-circuit or makes both changed checks run every time. Each check
                // consumes a slot, so skipping one would shift the slots read after it. The task
                // is rebuilt when the visibility, the section or the index changed; a changed
                // index shows as bits 0x70 equal to 32.
                if (composerImpl.changedBoolean(visible) or composerImpl.changedObject(home) or (flags and 0x70 == 32) || effect == empty) {
                    effect = TaskHolder(visible, index, home, null)
                    composerImpl.updateRememberedValue(effect)
                }
                ComposeUpdater.launchEffect(effect as Function2<*, *, *>, visible, composerImpl)

                // Shifting the flags right by 3 moves the index's bits into the first-parameter
                // slot. For example, flags 32 give 4 after masking with 14.
                HomeColumn(
                    index,
                    home,
                    composerImpl,
                    (flags shr 3) and 14
                )
                return
            }

            else -> {
                val pageState = owner as PageStateFlow
                val item = stateHolder as MutableState<*>
                scopeArg as PagerScope
                val page = indexArg as Int
                val composer = composerArg as Composer
                // The object is kept in an ObjectRef, so StoreOwnerHolder reads it through the
                // same shared reference.
                val objRef = Ref.ObjectRef<h1_2>()
                val stores = pageState.pageStores
                objRef.element = stores[page]
                // The first visit to a page creates an h1_2 and saves it in pageStores, so
                // recomposing or returning to that page gets the same object.
                if (objRef.element == null) {
                    val store = h1_2()
                    objRef.element = store
                    stores[page] = store
                }

                val holder = StoreOwnerHolder(objRef)
                // Provides the holder through StoreOwnerLocal to a LabelContent built from the
                // label at the same page index. labels must have an entry for page.
                ComposeUpdater.provideLocal(
                    StoreOwnerLocal.local.provides(holder),
                    composableLambda(
                        -1628439990,
                        LabelContent((item.value as PageLabels).labels[page] as String),
                        composer
                    ),
                    composer,
                    56
                )
                return
            }
        }
    }
}
