/*
 * LifecycleOwner that also exposes an OnBackPressedDispatcher for back handling.
 */
package activity;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedOwner extends androidx.lifecycle.LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
