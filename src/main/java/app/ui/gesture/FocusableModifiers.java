package app.ui.gesture;

import androidx.compose.ui.Modifier;

import d3.Insets;

import kotlin.jvm.functions.Function0;

import x2.GestureHandler;

/**
 * Adds a tap modifier only when enabled is true and the device runs API 34 or newer. With
 * expandBounds, GestureHandler with defaultPadding is applied first. In every other case, the
 * modifier is returned unchanged.
 */
public abstract class FocusableModifiers {
    /**
     * Shared with TouchBoundsNode, which converts these insets through the node's density.
     */
    public static final Insets defaultPadding = new Insets(10.0f, 40.0f, 10.0f, 40.0f);

    public static final Modifier applyGestureModifier(Modifier modifier, boolean enabled, boolean expandBounds, Function0 action) {
        if (enabled && PointerIconSupport.isSdk34OrNewer) modifier = !expandBounds ? modifier.then(new TapModifier(action)) : modifier.then(new GestureHandler(defaultPadding)).then(new TapModifier(action));
        return modifier;
    }
}
