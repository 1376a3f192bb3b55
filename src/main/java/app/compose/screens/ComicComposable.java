/*
 * Re-invokes one of four composables with an index, a target object and a changed mask captured at
 * construction. Kind selects both the composable and the type that target is cast to: a Modifier
 * for drawableIcon, a ReadMangaHome for HomeColumn, a ReadMangaRechargeItem for RechargeItemCard,
 * and a PagerState for DetailsPage in the default branch. Every branch sets bit 0 of changed
 * before passing it through updateChangedFlags.
 */
package app.compose.screens;

import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHome;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRechargeItem;
import app.home.HomeScreenKt;
import kotlin.jvm.functions.Function2;
import googlepay.PageComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import app.reader.compose.DetailsScreenKt;

public final class ComicComposable implements Function2 {
    public final int kind;
    public final int index;
    /**
     * Its runtime type must match kind; a mismatched target throws ClassCastException in invoke.
     */
    public final Object target;
    public final int changed;

    /**
     * The parameter order is index, changed, kind, target. Three of these are ints, so mixing up
     * their order still compiles but routes to the wrong composable or index.
     */
    public ComicComposable(int index, int changed, int kind, Object target) {
        this.kind = kind;
        this.index = index;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 turns a stored changed of 0 into 1 and leaves 7 as 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComicComposeKt.drawableIcon(modifier, this.index, composer, flags);
                break;
            }
            case 1: {
                ReadMangaHome home = (ReadMangaHome) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // HomeColumn and RechargeItemCard take index before the object, while drawableIcon
                // and DetailsPage take it after.
                HomeScreenKt.HomeColumn(this.index, home, composer, flags);
                break;
            }
            case 2: {
                ReadMangaRechargeItem item = (ReadMangaRechargeItem) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PageComposables.RechargeItemCard(this.index, item, composer, flags);
                break;
            }
            // Any kind other than 0, 1 or 2 lands here and expects target to be a PagerState.
            default: {
                PagerState pagerState = (PagerState) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DetailsScreenKt.DetailsPage(pagerState, this.index, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 3, which reaches the default branch and renders DetailsPage.
     */
    public ComicComposable(PagerState pagerState, int index, int changed) {
        this.kind = 3;
        this.target = pagerState;
        this.index = index;
        this.changed = changed;
    }
}
