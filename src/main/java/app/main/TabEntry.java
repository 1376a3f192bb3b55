/*
 * The base for tab descriptors: a route string plus the resource ids of a title and of a normal
 * and a highlighted icon.
 */
package app.main;

public abstract class TabEntry {
    public final String route;
    public final int titleRes;
    public final int iconRes;
    public final int highlightIconRes;

    public TabEntry(String str, int i, int i2, int i3) {
        this.route = str;
        this.titleRes = i;
        this.iconRes = i2;
        this.highlightIconRes = i3;
    }
}
