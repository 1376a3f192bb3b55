/*
 * Draws a loading panel: a box sized with 200 and filled with the theme background colour under a
 * rounded 20 shape. The box holds a column aligned to its centre that shows a
 * CircularProgressIndicator and, beneath it, the string resource stringId, both in the theme
 * primary colour. invoke either runs this body or calls skipToGroupEnd, depending on
 * shouldExecute. The box and the column are emitted by hand: each is started, created or reused,
 * given its measure policy, locals, key hash and modifier, and then closed with endNode in reverse
 * order.
 */
package app.compose.screens;

import androidx.compose.material3.MaterialTheme;
import app.compose.JavaCompose;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class LoadingIndicatorContent implements kotlin.jvm.functions.Function2 {
    /**
     * String resource id, looked up with stringResource on each invoke that executes the body.
     */
    public final int stringId;

    public LoadingIndicatorContent(int stringId) {
        this.stringId = stringId;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // (intValue & 3) != 2 is false only when the low two bits equal 2: intValue 2 or 6 gives
        // false, while 0, 1 or 3 gives true; forceBit keeps bit 0.
        boolean changedNotSkippable = (intValue & 3) != 2;
        int forceBit = intValue & 1;
        Composer composer2 = (Composer) composer;
        if (composer2.shouldExecute(changedNotSkippable, forceBit)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier sized = JavaCompose.size(modifier, 200);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            Modifier boxModifier = JavaCompose.background(sized, JavaCompose.backgroundOf(theme.getColorScheme(composer2, themeFlags)), JavaCompose.roundedCornerShape(20));
            // Outer box node
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash, local map and materialized modifier are read before startReusableNode
            // and written into the node once it is created or reused.
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, boxModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            // While inserting, a fresh node comes from the ComposeUiNode constructor; otherwise
            // the existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaCompose.set(composer2, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaCompose.set(composer2, localMap, setCompositionLocals);
            Integer integer = hashCode;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaCompose.set(composer2, integer, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaCompose.reconcile(composer2, nodeUpdate);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaCompose.set(composer2, materialized, setModifier);
            // Centered column with the indicator and its label
            Modifier centered = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getCenter());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            int hashCode1 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, centered);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            JavaCompose.set(composer2, columnPolicy, setMeasurePolicy);
            JavaCompose.set(composer2, localMap1, setCompositionLocals);
            // For the column, keyHash receives the hash, the key-hash setter and the node update
            // that the box passed separately through set and reconcile.
            JavaCompose.keyHash(composer2, hashCode1, setCompositeKeyHash, nodeUpdate);
            JavaCompose.set(composer2, materialized1, setModifier);
            long primary = JavaCompose.primary(theme.getColorScheme(composer2, themeFlags));
            float padding = 10;
            // Padding 10 is applied before width and height 50, so the indicator draws in 50 by 50
            // and takes 70 by 70 including its padding.
            Modifier padded = JavaCompose.padding(modifier, padding);
            float indicatorSize = 50;
            JavaCompose.CircularProgressIndicator(JavaCompose.height(JavaCompose.width(padded, indicatorSize), indicatorSize), primary,
                    0.0F, 0L, 0, 0.0F, composer2, 6, 60);
            // The label re-reads the theme primary colour and reuses padding 10 as the second
            // padding value on a horizontally centred element.
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(this.stringId, composer2, 0);
            long textColor = JavaCompose.primary(theme.getColorScheme(composer2, themeFlags));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            JavaCompose.Text(text, JavaCompose.padding(new androidx.compose.foundation.layout.HorizontalAlignElement(centerHorizontally), 0.0F, padding, 0.0F, 0.0F), textColor, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262136);
            // The first endNode closes the column and the second the box; dropping either leaves
            // the node starts and ends unbalanced.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
