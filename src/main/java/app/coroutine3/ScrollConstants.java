/*
 * Three shared scroll values, built once at class load and read by every user.
 */
package app.coroutine3;

import app.comic.ui.ActionLambda;

public abstract class ScrollConstants {
    public static final a0.x2_2 springSpec = a0.e_2.n(0, 7, null);
    public static final ActionLambda velocityDecay = new ActionLambda(5);
    public static final a0.z_2 decaySpec = a0.e_2.h();
}
