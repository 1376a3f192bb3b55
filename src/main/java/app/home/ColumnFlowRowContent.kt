// The node plumbing reads Compose internals (Updater, ComposeUiNode setters, the cached Box policy).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home

import app.compose.screens.comicListItem
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.navigation.composeWith
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHome

/**
 * Emits one fixed-width box per column entry into the FlowRow, then the padding spacers. Item
 * boxes and spacers all take spacing dp as their width, so each spacer fills exactly one item
 * slot.
 */
class ColumnFlowRowContent(
    val home: ReadMangaHome,
    val spacing: Float
) : Function3<FlowRowScope, Composer?, Int, Unit> {

    override fun invoke(scope: FlowRowScope, composer: Composer?, changed: Int) {
        val composerImpl = composer as Composer
        // Skips the whole body when the changed bits and the composer report nothing to redo.
        // skipToGroupEnd keeps the previous output in place.
        if (!composerImpl.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            composerImpl.skipToGroupEnd()
            return
        }

        val items = home.readMangaColumnList
        val modifier = Modifier
        val spanSpec = spacing
        // The null branch and the non-null branch open replace groups with different keys, so an
        // empty result never reuses the nodes of a previous list. endReplaceGroup below closes
        // whichever group was opened.
        if (items == null) {
            composerImpl.startReplaceGroup(1324528597)
        } else {
            composerImpl.startReplaceGroup(1324528598)
            for (item in items) {
                // Each item sits in its own box layout node
                val itemModifier = modifier.width(spanSpec.dp)
                // Uses top-start alignment without propagating minimum constraints.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // These values are captured before the node starts, and the setters below then
                // write them into it.
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(itemModifier)
                val factory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                // A new node is created only on first insertion. On recomposition the existing
                // node is reused, and Updater.set writes only the values that differ.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                // The item is composed between startReusableNode and endNode, so it becomes the
                // box's child. It is also given spacing dp as its width.
                composeWith(composerImpl) { comicListItem(
                    item,
                    modifier.width(spanSpec.dp)
                ) }
                // Must pair with startReusableNode above, or the next item would be nested inside
                // this one.
                composerImpl.endNode()
            }
        }
        composerImpl.endReplaceGroup()
        // Pad the last row with spacers so it lines up with the three-column grid
        val size = items?.size ?: 0
        // Size 2, 5, 8… adds one spacer. Size 0 gives −1 with Kotlin's remainder, so no spacer.
        if ((size - 1) % 3 == 1) {
            // For example, five items leave one open slot in the second row, and one spacer brings
            // the total to six.
            composerImpl.startReplaceGroup(1324823005)
            composeWith(composerImpl) { Spacer(modifier.width(spacing.dp)) }
        } else {
            // The branch without spacers still opens and closes a group, so each branch takes
            // exactly one group in the slot table.
            composerImpl.startReplaceGroup(1312729409)
        }
        composerImpl.endReplaceGroup()
        val size2 = items?.size ?: 0
        // Size 1, 4, 7… adds two spacers. Size 2, 5… adds none.
        if ((size2 - 1) % 3 == 0) {
            // For example, four items leave a lone item in the second row, and two spacers bring
            // the total to six. Three items meet neither test and get no spacers.
            composerImpl.startReplaceGroup(1324958692)
            composeWith(composerImpl) { Spacer(modifier.width(spacing.dp)) }
            composeWith(composerImpl) { Spacer(modifier.width(spacing.dp)) }
        } else {
            composerImpl.startReplaceGroup(1312729409)
        }
        composerImpl.endReplaceGroup()
    }
}
