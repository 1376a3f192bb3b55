package activity;

import androidx.lifecycle.h1_2;

/**
 * Mutable holder pairing a value with an h1_2 store. Both start null.
 */
public final class ComponentHolder {
    public Object value;

    public h1_2 store;
}
