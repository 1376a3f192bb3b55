/*
 * Implements BringIntoViewSpec with a fixed distance rule.
 */
package app.coroutine3;

public final class FlingDecayCurve implements androidx.compose.foundation.gestures.BringIntoViewSpec {
    @Override
    public final float calculateScrollDistance(float f, float f2, float f3) {
        float abs = Math.abs((f + f2) - f);
        float f4 = (0.3f * f3) - (0.0f * abs);
        // Example: with f=10, f2=80, f3=100, abs is 80 and 70<80<=100, so the result is 10-20=-10.
        return f - ((abs <= f3) && f3 - f4 < abs ? f3 - abs : f4);
    }
}
