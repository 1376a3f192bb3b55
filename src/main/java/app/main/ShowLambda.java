/*
 * Packs one of three tab composables into a function of two arguments, a Composer and an int. Each
 * one is drawn for the stored PagerState with fixed flags of 1.
 */
package app.main;

import app.ui.shared.AppUtil;

import app.reader.compose.DetailsScreenKt;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ShowLambda implements Function2 {
    /**
     * 0 selects AppUtil.showTabRow, 1 selects AppUtil.showPageTabs, and any other value selects
     * DetailsScreenKt.TabsRow.
     */
    public final int kind;
    public final PagerState state;

    public ShowLambda(PagerState pagerState, int i, int i2) {
        this.kind = i2;
        this.state = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AppUtil.showTabRow(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AppUtil.showPageTabs(this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int F = RecomposeScopeImplKt.updateChangedFlags(1);
                PagerState pagerState = this.state;
                DetailsScreenKt.TabsRow(pagerState, composer3, F);
                break;
        }
        return Unit.INSTANCE;
    }
}
