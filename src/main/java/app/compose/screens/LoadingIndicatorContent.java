package app.compose.screens;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;

import b3.MeasurePolicy;

import k0.SizeModifiers;

import p1.ComposeUpdater;
import p1.Composer;
import p1.Composer2;
import p1.CompositionContext;

/**
 * Draws a 200-unit box with rounded corners of 20 on the theme background. Inside is a centered
 * column with a 50-unit progress indicator and the text for stringId.
 */
public final class LoadingIndicatorContent implements fq.Function2 {
    public final int stringId;

    public LoadingIndicatorContent(int stringId) {
        this.stringId = stringId;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // This is false only when the two low bits are exactly 2. For example 2 gives false, while
        // 0, 1 and 3 give true. shouldExecute also takes bit 1 as the force flag.
        boolean changedNotSkippable = (intValue & 3) != 2;
        int forceBit = intValue & 1;
        Composer2 composer2 = (Composer2) composer;
        if (composer2.shouldExecute(forceBit, changedNotSkippable)) {
            d2.ModifierCompanion modifier = d2.ModifierCompanion.INSTANCE;
            d2.Modifier2 sized = SizeModifiers.size(modifier, 200);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            d2.Modifier2 boxModifier = app.ui.modifier.BackgroundKt.background(sized, theme.getColorScheme(composer2, themeFlags).getBackground_0d7_KjU(), s0.ShapeDefaults.rounded(20));
            // Outer box node
            MeasurePolicy boxPolicy = k0.BoxKt.boxMeasurePolicy(d2.Alignments.topStart, false);
            // Read the key hash and the local map before startReusableNode, so they belong to the
            // node this group is about to create.
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionContext localMap = composer2.currentLocalMap();
            d2.Modifier2 materialized = d2.ModifierMaterializer.materialize(boxModifier, composer2);
            d3.ComposeNodes.Companion.getClass();
            d3.NodeFactory factory = d3.ComposeNode.factory;
            // Each node runs these steps in order: start, create or reuse, set measure policy,
            // locals, key hash, node update, then modifier. Every start must be matched by one
            // end(true).
            composer2.startReusableNode();
            // inserting is true on first composition, when a new node is built. Otherwise the node
            // already at this position is reused.
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            d3.NodeSetter setMeasurePolicy = d3.ComposeNode.setMeasurePolicy;
            ComposeUpdater.set(setMeasurePolicy, boxPolicy, composer2);
            d3.NodeSetter setCompositionLocals = d3.ComposeNode.setCompositionLocals;
            ComposeUpdater.set(setCompositionLocals, localMap, composer2);
            Integer integer = hashCode;
            d3.NodeSetter setCompositeKeyHash = d3.ComposeNode.setCompositeKeyHash;
            ComposeUpdater.updateCompositeKeyHash(composer2, integer, setCompositeKeyHash);
            d3.NodeUpdate nodeUpdate = d3.ComposeNode.nodeUpdate;
            ComposeUpdater.applyNodeUpdate(composer2, nodeUpdate);
            d3.NodeSetter setModifier = d3.ComposeNode.setModifier;
            ComposeUpdater.set(setModifier, materialized, composer2);
            // Centered column with the indicator and its label
            d2.Modifier2 centered = k0.AlignModifiers.INSTANCE.align(modifier, d2.Alignments.center);
            k0.ColumnMeasurePolicy columnPolicy = k0.ColumnKt.columnMeasurePolicy(k0.Arrangement.top, d2.Alignments.start, composer2, 0);
            int hashCode1 = Long.hashCode(composer2.compoundKeyHash);
            CompositionContext localMap1 = composer2.currentLocalMap();
            d2.Modifier2 materialized1 = d2.ModifierMaterializer.materialize(centered, composer2);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set(setMeasurePolicy, columnPolicy, composer2);
            ComposeUpdater.set(setCompositionLocals, localMap1, composer2);
            // Same key-hash and node-update step as for the outer box, done through a shared
            // helper. It takes the composer twice.
            com.mbridge.msdk.advanced.manager.e_2.r(hashCode1, composer2, setCompositeKeyHash, composer2, nodeUpdate);
            ComposeUpdater.set(setModifier, materialized1, composer2);
            long primary = theme.getColorScheme(composer2, themeFlags).getPrimary_0d7_KjU();
            float padding = 10;
            d2.Modifier2 padded = k0.LayoutSpacing.padding(modifier, padding);
            float indicatorSize = 50;
            // The 10 padding comes before the 50 by 50 size in the chain, so the padding sits
            // inside the 50-unit bounds.
            ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeModifiers.height(SizeModifiers.width(padded, indicatorSize), indicatorSize), primary,
                    0.0F, 0L, 0, 0.0F, composer2, 6, 60);
            String text = com.facebook.appevents.h_2.O(composer2, this.stringId);
            long textColor = theme.getColorScheme(composer2, themeFlags).getPrimary_0d7_KjU();
            d2.HorizontalAlignment centerHorizontally = d2.Alignments.centerHorizontally;
            // Both the indicator and the text use the theme primary color. The text gets the same
            // 10 padding value as the indicator.
            TextKt.Text_Nvy7gAk(text, k0.LayoutSpacing.paddingDefault(new k0.HorizontalAlignModifier(centerHorizontally), 0.0F, padding, 0.0F, 0.0F, 13), textColor, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262136);
            // The first end closes the column and the second closes the box. The count must equal
            // the number of started nodes.
            composer2.end(true);
            composer2.end(true);
        } else {
            // This path skips the whole group, so none of the nodes above are touched.
            composer2.skipToGroupEnd();
        }
        return qp.Unit.INSTANCE;
    }
}
