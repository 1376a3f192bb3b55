/*
 * Mutable holder for an arbitrary value and a ViewModelStore; both fields start null.
 */
package activity;

import androidx.lifecycle.ViewModelStore;

public final class ComponentHolder {
    public Object value;

    public ViewModelStore store;
}
