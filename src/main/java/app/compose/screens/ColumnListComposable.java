/*
 * Renders a composable for one ReadMangaColumnList, chosen by kind. Kind 0 shows
 * ComicDetailsScreen and kind 1 shows AllColumnMangaList. Kind 2 and every other value show
 * SearchComicItem. Each branch passes updateChangedFlags(1) rather than flags taken from the
 * caller's second argument.
 */
package app.compose.screens;

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.ui.compose.SearchScreenKt;

public final class ColumnListComposable implements Function2 {
    public final int kind;
    public final ReadMangaColumnList columnList;

    public ColumnListComposable(int unused, int kind, ReadMangaColumnList columnList) {
        this.kind = kind;
        this.columnList = columnList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComicComposeKt.ComicDetailsScreen(this.columnList, composer, flags);
                break;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComicComposeKt.AllColumnMangaList(this.columnList, composer, flags);
                break;
            }
            // Kind 2 and the default branch are identical, so values outside 0 and 1 behave
            // exactly like 2.
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchScreenKt.SearchComicItem(this.columnList, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchScreenKt.SearchComicItem(this.columnList, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
