/*
 * Holds one shared default Spec, built with argument 1.
 */
package app.common;

import app.spec.Spec;

public abstract class Defaults {
    public static final Spec DEFAULT_SPEC = new Spec(1);
}
