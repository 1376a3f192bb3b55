package app.coroutine3;

/**
 * Both methods return 1, so no scaling is applied.
 */
public final class UnitFontScale implements a4.c_2 {
    public final float b() {
        return 1.0f;
    }

    public final float getFontScale() {
        return 1.0f;
    }
}
