/*
 * Shared defaults built once at class load: a p1.e0_2 over ActionLambda(9) and one
 * FlingDecayCurve.
 */
package app.coroutine3;

import app.comic.ui.ActionLambda;

public abstract class ScrollDefaults {
    public static final p1.e0_2 spec = new p1.e0_2(new ActionLambda(9));
    public static final FlingDecayCurve flinger = new FlingDecayCurve();
}
