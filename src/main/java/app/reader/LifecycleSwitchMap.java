/*
 * Builds, once at class load, an int table indexed by Lifecycle.Event ordinal, in which ON_PAUSE
 * maps to 1 and every other event stays 0.
 */
package app.reader;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table used by switches over Lifecycle.Event.
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // If ON_PAUSE is missing at runtime, the NoSuchFieldError is caught and that entry is left
        // at 0, so class initialisation does not fail.
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
