/*
 * DeltaTransform that returns every delta unchanged, NaN included.
 */
package app.coroutine3;

public final class IdentityDelta implements DeltaTransform {
    public final float transformDelta(float delta) {
        return delta;
    }
}
