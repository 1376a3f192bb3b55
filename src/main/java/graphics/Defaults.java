/*
 * Keeps one Settings instance, built with a null argument when the class loads.
 */
package graphics;

public abstract class Defaults {
    public static final settings.Settings defaultInstance = new settings.Settings(null);
}
