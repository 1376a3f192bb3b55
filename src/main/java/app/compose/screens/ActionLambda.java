/*
 * Re-invokes one of three composables with arguments captured at construction, when called with a
 * Composer and an int. The kind field picks the target: 0 calls ComicComposeKt.backTopBar, 1 calls
 * ColumnKt.Column, and any other value invokes the ComposableLambda held in arg1. Each branch
 * casts the arg fields to the types its target expects, so an instance whose stored arguments do
 * not fit its kind fails with ClassCastException when invoked. The change mask handed on is
 * derived from the captured flags, not from the int argument.
 */
package app.compose.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;

    /**
     * Parameters arrive in the order arg1, arg2, arg3, arg0, so for kind 0 the title, back action,
     * Painter and Modifier are given in that order and land in arg1, arg2, arg3 and arg0.
     */
    public ActionLambda(Object arg1,
                        Object arg2,
                        Object arg3,
                        Object arg0,
                        int flags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.flags = flags;
    }
    /**
     * Builds a kind 1 instance with the Modifier in arg0, the arrangement in arg1, the alignment
     * in arg2 and the content in arg3, which is the layout the kind 1 branch casts.
     */
    public ActionLambda(Modifier modifier,
                        Arrangement.Vertical verticalArrangement,
                        Alignment.Horizontal horizontalAlignment,
                        ComposableLambda composableContent,
                        int flags) {
        this.kind = 1;
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        this.arg0 = modifier;
        this.arg1 = verticalArrangement;
        this.arg2 = horizontalAlignment;
        this.arg3 = composableContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String title = (String) arg1;
                Function0 backAction = (Function0) arg2;
                Painter backRoute = (Painter) arg3;
                Modifier phone = (Modifier) arg0;
                Composer tablet = (Composer) obj;
                ((Number) obj2).intValue();
                // flags | 1 sets the lowest bit before updateChangedFlags, and the trailing 0 is
                // passed as the default mask.
                ComicComposeKt.backTopBar(title, backAction, backRoute, phone, tablet, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) arg0;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) arg1;
                Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal) arg2;
                ComposableLambda content = (ComposableLambda) arg3;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ColumnKt.Column(modifier, verticalArrangement, horizontalAlignment, (kotlin.jvm.functions.Function3) content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
                return Unit.INSTANCE;
            }
            default: {
                ComposableLambda content = (ComposableLambda) this.arg1;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Here updateChangedFlags runs on the raw flags and bit 1 is set afterwards; the
                // content then receives arg2, arg3 and arg0 followed by the composer and this
                // mask.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1;
                content.invoke(this.arg2, this.arg3, this.arg0, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

}
