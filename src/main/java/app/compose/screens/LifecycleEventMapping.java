/*
 * Maps Lifecycle.Event ordinals to 1 for ON_RESUME, 2 for ON_PAUSE and 3 for ON_CREATE, leaving 0
 * for every other event.
 */
package app.compose.screens;

import androidx.lifecycle.Lifecycle;

// Switch lookup table for Lifecycle.Event values.
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Catching NoSuchFieldError lets class initialisation finish when a constant is absent at
        // runtime; that slot stays 0.
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
