/*
 * A static lookup for switching on Lifecycle.Event: indexing it by an event's ordinal gives 1 for
 * ON_PAUSE, 2 for ON_RESUME and 0 for every other event.
 */
package app.ads2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    // Maps lifecycle event ordinals to switch case numbers.
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // If the runtime lacks a constant, NoSuchFieldError is raised and ignored, and that slot
        // stays 0.
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
