/*
 * Replays one item composable for a ReadMangaColumnList with its selected and enabled flags and
 * its click callback. Kind 0 renders ComicComposeKt.SelectableComicItem, and every other kind
 * renders ComicScreensKt.ComicItem. Both get identical arguments and updateChangedFlags(1).
 */
package app.compose.screens;

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.comic.ui.ComicScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ToggleComposable implements Function2 {
    public final int kind;
    public final ReadMangaColumnList columnList;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * selected and enabled are both booleans, so swapping them compiles but shows the item in the
     * wrong state.
     */
    public ToggleComposable(ReadMangaColumnList columnList, boolean selected, boolean enabled, Function0 onClick, int unused, int kind) {
        this.kind = kind;
        this.columnList = columnList;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags come from the constant 1 rather than a captured mask, so change bits
                // from the caller do not reach the item.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComicComposeKt.SelectableComicItem(this.columnList, this.selected, this.enabled, this.onClick, composer, flags);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComicScreensKt.ComicItem(this.columnList, this.selected, this.enabled, this.onClick, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
