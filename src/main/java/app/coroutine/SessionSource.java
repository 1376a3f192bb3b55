/*
 * Supplies a session's text context menu data and, for given layout coordinates, a bounding Rect
 * and an offset returned as a long.
 */
package app.coroutine;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface SessionSource {
    androidx.compose.foundation.text.contextmenu.data.TextContextMenuData getSession();
    androidx.compose.ui.geometry.Rect measure(LayoutCoordinates key);
    long getOffset(LayoutCoordinates key);
}
