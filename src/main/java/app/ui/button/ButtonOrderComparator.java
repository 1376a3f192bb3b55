/*
 * Comparator whose behaviour is chosen by a variant number, with target holding what each variant
 * needs. Variant 0 orders the buttons of a toggle group. Variants 1 and 2 wrap another comparator
 * and break its ties, variant 1 by layout-node z order and variant 2 by semantics node id. Any
 * other variant compares Comparable keys produced by a Function1 selector. Variant 2 accepts
 * another ButtonOrderComparator as its inner comparator, so orderings can be stacked.
 */
package app.ui.button;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function1;

public final class ButtonOrderComparator implements Comparator {

    public final int variant;
    /**
     * Must match the variant: a toggle group for 0, a Comparator for 1, a ButtonOrderComparator
     * for 2 and a Function1 otherwise, or the cast in compare throws.
     */
    public final Object target;

    public ButtonOrderComparator(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.variant) {
            case 0:
                MaterialButton transitionIn = (MaterialButton) o1;
                MaterialButton endBtn = (MaterialButton) o2;
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.target;
                // Orders by checked with false first, then unpressed before pressed, then by child index
                // in the group.
                int it = Boolean.valueOf(transitionIn.isChecked()).compareTo(Boolean.valueOf(endBtn.isChecked()));
                if (it == 0) {
                    it = Boolean.valueOf(transitionIn.isPressed()).compareTo(Boolean.valueOf(endBtn.isPressed()));
                    if (it == 0) {
                        // Child index is the last tie break, keeping buttons with equal state in
                        // layout order.
                        it = Integer.valueOf(group.indexOfChild(transitionIn)).compareTo(Integer.valueOf(group.indexOfChild(endBtn)));
                    }
                }
                return it;
            case 1:
                Comparator transitionInComp = (Comparator) this.target;
                int it1 = transitionInComp.compare(o1, o2);
                if (it1 == 0) {
                    return LayoutNode.Companion.getZComparator$ui().compare(((SemanticsNode) o1).getLayoutNode$ui(), ((SemanticsNode) o2).getLayoutNode$ui());
                }
                return it1;
            case 2:
                ButtonOrderComparator transitionOutComp = (ButtonOrderComparator) this.target;
                int it2 = transitionOutComp.compare(o1, o2);
                if (it2 == 0) {
                    return ComparisonsKt.compareValues(Integer.valueOf(((SemanticsNode) o1).getId()), Integer.valueOf(((SemanticsNode) o2).getId()));
                }
                return it2;
            default:
                Function1 begin = (Function1) this.target;
                // compareValues sorts a null key before any non-null key and treats two nulls as
                // equal.
                return ComparisonsKt.compareValues((Comparable) begin.invoke(o1), (Comparable) begin.invoke(o2));
        }
    }

    /**
     * Shortcut for variant 1, wrapping the given comparator.
     */
    public ButtonOrderComparator(Comparator target) {
        this.variant = 1;
        // Read only so that LayoutNode is initialised.
        LayoutNode.Companion codecs = LayoutNode.Companion;
        this.target = target;
    }
}
