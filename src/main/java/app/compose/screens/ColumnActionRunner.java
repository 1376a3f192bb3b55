/*
 * Turns a click on a manga column into navigation, with kind choosing how the column is used.
 * Kinds 0 and 2 open the column through NavigationHelper.navigateToColumn. Kind 1 hands the
 * column's action to NavigationHelper.handleAction, and any other kind opens the comic by its id
 * through navigateToComic. Kind 0 passes the column on as is, while the other kinds check it for
 * null first.
 */
package app.compose.screens;

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComicAction;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComics;
import kotlin.jvm.functions.Function0;
import app.util2.NavigationHelper;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class ColumnActionRunner implements Function0 {
    public final int kind;
    public final NavController navigator;
    public final ReadMangaColumnList columnList;

    /**
     * This two-argument constructor always sets kind 1, so the column's own action decides where
     * the click leads.
     */
    public ColumnActionRunner(ReadMangaColumnList columnList, NavController navigator) {
        this.kind = 1;
        this.navigator = navigator;
        this.columnList = columnList;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NavigationHelper.navigateToColumn(this.columnList, this.navigator);
                break;
            case 1: {
                ReadMangaColumnList columnList = this.columnList;
                // A null column yields a null action, which is still handed to handleAction rather
                // than skipped.
                ReadMangaComicAction action = columnList != null ? columnList.getAction() : null;
                NavigationHelper.handleAction(this.navigator, action);
                break;
            }
            case 2: {
                ReadMangaColumnList columnList = this.columnList;
                if (columnList != null) {
                    NavigationHelper.navigateToColumn(columnList, this.navigator);
                }
                return Unit.INSTANCE;
            }
            // Navigation happens only when the column, its comics object and the id are all
            // non-null. Any missing link ends the click with Unit and no navigation.
            default: {
                ReadMangaColumnList columnList = this.columnList;
                if (columnList != null) {
                    ReadMangaComics readMangaComics = columnList.getReadMangaComics();
                    if (readMangaComics != null) {
                        String id = readMangaComics.getId();
                        if (id != null) {
                            app.navigation.ComicRoutesKt.navigateToComic(this.navigator, id);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other constructor, this one takes columnList before navigator and takes the kind
     * explicitly.
     */
    public ColumnActionRunner(ReadMangaColumnList columnList, NavController navigator, int kind) {
        this.kind = kind;
        this.columnList = columnList;
        this.navigator = navigator;
    }
}
