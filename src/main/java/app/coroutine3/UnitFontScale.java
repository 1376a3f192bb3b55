/*
 * Density with density and font scale both 1, so Dp, Sp and pixel conversions give back the same
 * number.
 */
package app.coroutine3;

public final class UnitFontScale implements androidx.compose.ui.unit.Density {
    public final float getDensity() {
        return 1.0f;
    }

    public final float getFontScale() {
        return 1.0f;
    }
}
