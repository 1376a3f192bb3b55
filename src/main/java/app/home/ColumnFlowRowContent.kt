package app.home

import app.compose.screens.comicListItem
import app.functions.ComposeFunction3
import app.layout.BoxMeasurePolicy
import app.layout.FlowRowScope
import app.layout.LayoutSpacing
import app.layout.SizeModifiers
import app.runtime.ComposeUpdater
import app.runtime.Composer
import app.runtime.Composer2
import app.ui.Alignments
import app.ui.ModifierCompanion
import app.ui.ModifierMaterializer
import app.uinode.NodeSetters
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHome

class ColumnFlowRowContent(
    val home: ReadMangaHome,
    val spacing: Float
) : ComposeFunction3<FlowRowScope, Composer?, Int, Unit> {

    override fun invoke(scope: FlowRowScope, composer: Composer?, changed: Int) {
        val composerImpl = composer as Composer2
        // Skips the whole body when the change flags and composer allow it, leaving prior output
        // in place.
        if (!composerImpl.shouldExecute(changed and 1, changed and 0x11 != 16)) {
            composerImpl.skipToGroupEnd()
            return
        }

        val items = home.readMangaColumnList
        val modifier = ModifierCompanion
        val spanSpec = spacing
        // Both branches open a group with distinct keys, so the null and non-null structures never
        // share slots. The group is closed at 444 either way.
        if (items == null) {
            composerImpl.startReplaceGroup(1324528597)
        } else {
            composerImpl.startReplaceGroup(1324528598)
            for (item in items) {
                // Each item sits in its own box layout node
                val itemModifier = SizeModifiers.width(modifier, spanSpec)
                val measurePolicy = BoxMeasurePolicy.of(Alignments.topStart, false)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(itemModifier, composerImpl)
                val factory = NodeSetters.nodeFactory
                composerImpl.startReusableNode()
                // Creates a node on first insertion and reuses the existing one on recomposition.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Setter order follows the node contract: measure policy, locals, hash,
                // initialize, then modifier.
                ComposeUpdater.update(NodeSetters.setMeasurePolicy, measurePolicy, composerImpl)
                ComposeUpdater.update(NodeSetters.setLocalMap, localMap, composerImpl)
                ComposeUpdater.updateHash(composerImpl, keyHash, NodeSetters.setCompositeHash)
                ComposeUpdater.applyNode(composerImpl, NodeSetters.initialize)
                ComposeUpdater.update(NodeSetters.setModifier, materialized, composerImpl)
                comicListItem(
                    0,
                    item,
                    SizeModifiers.width(modifier, spanSpec),
                    composerImpl
                )
                // Closes the reusable node opened for this item.
                composerImpl.endGroup(true)
            }
        }
        composerImpl.endGroup(false)
        // Pad the last row with spacers so it lines up with the three-column grid
        val size = items?.size ?: 0
        // Size 3, 6, 9… adds one spacer. Size 0 gives −1 with Kotlin's remainder, so no spacer.
        if ((size - 1) % 3 == 2) {
            composerImpl.startReplaceGroup(1324823005)
            LayoutSpacing.spacer(SizeModifiers.width(modifier, spacing), composerImpl)
        } else {
            // Both empty branches share one key, and each check gets its own group so spacer slots
            // stay stable.
            composerImpl.startReplaceGroup(1312729409)
        }
        composerImpl.endGroup(false)
        val size2 = items?.size ?: 0
        // Size 2, 5, 8… adds two spacers. Size 1, 4… adds none.
        if ((size2 - 1) % 3 == 1) {
            composerImpl.startReplaceGroup(1324958692)
            LayoutSpacing.spacer(SizeModifiers.width(modifier, spacing), composerImpl)
            LayoutSpacing.spacer(SizeModifiers.width(modifier, spacing), composerImpl)
        } else {
            composerImpl.startReplaceGroup(1312729409)
        }
        composerImpl.endGroup(false)
    }
}
