/*
 * Provides three distinct shared Alignment instances, START, CENTER and END, each created once
 * when the class loads.
 */
package app.ad.loader;

public final class Alignment extends SizeSpec {
    public static final Alignment START = new Alignment();
    public static final Alignment CENTER = new Alignment();
    public static final Alignment END = new Alignment();
}
