package app.compose.screens;

import k0.ArrangedLayoutKt;
import k0.ItemAlignment;

import p1.ComposeUpdater;
import p1.Composer;

/**
 * One class serves three restart lambdas, chosen by kind. 0 restarts backTopBar, 1 restarts
 * arrangedLayout, and any other value invokes a captured ComposableContent with three captured
 * values.
 */
public final class ActionLambda implements fq.Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;

    /**
     * The parameters come in the order arg1, arg2, arg3, arg0, so the fourth argument ends up in
     * arg0. The default case passes arg2, arg3, arg0, which is the 2nd, 3rd and 4th constructor
     * argument in that order.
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
     * This constructor always sets kind 1. It places modifier, arrangement, alignment and content
     * in arg0 to arg3, which is the order case 1 casts them back in.
     */
    public ActionLambda(d2.Modifier2 modifier,
                        k0.VerticalArrangement verticalArrangement,
                        ItemAlignment horizontalAlignment,
                        x1.ComposableContent composableContent,
                        int flags) {
        this.kind = 1;
        k0.HorizontalArrangement start = k0.Arrangement.start;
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
                fq.Function0 backAction = (fq.Function0) arg2;
                p2.IconPainter backRoute = (p2.IconPainter) arg3;
                d2.Modifier2 phone = (d2.Modifier2) arg0;
                Composer tablet = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 1 is set before updateChangedFlags in cases 0 and 1. The default case sets
                // it after the update instead.
                ComicComposeKt.backTopBar(title, backAction, backRoute, phone, tablet, ComposeUpdater.updateChangedFlags(flags | 1));
                return qp.Unit.INSTANCE;
            }
            case 1: {
                d2.Modifier2 modifier = (d2.Modifier2) arg0;
                k0.VerticalArrangement verticalArrangement = (k0.VerticalArrangement) arg1;
                k0.HorizontalArrangement horizontalArrangement = k0.Arrangement.start;
                ItemAlignment horizontalAlignment = (ItemAlignment) arg2;
                x1.ComposableContent content = (x1.ComposableContent) arg3;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ArrangedLayoutKt.arrangedLayout(modifier, verticalArrangement, horizontalAlignment, content, composer, ComposeUpdater.updateChangedFlags(flags | 1));
                return qp.Unit.INSTANCE;
            }
            default: {
                x1.ComposableContent content = (x1.ComposableContent) this.arg1;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = ComposeUpdater.updateChangedFlags(this.flags) | 1;
                content.invoke(this.arg2, this.arg3, this.arg0, composer, changed);
                return qp.Unit.INSTANCE;
            }
        }
    }

}
