/*
 * Item content for a Compose lazy list: kind 0 draws items as ReadMangaColumnList through
 * ComicComposeKt.columnCard, and any other kind draws them as ReadMangaRechargeItem through
 * PageComposables.RechargeItemCard. Both first fill in change flags for the scope and the index,
 * then either compose the item inside a replace group or skip to the group's end.
 */
package app.home;

import app.compose.screens.ComicComposeKt;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRechargeItem;
import kotlin.jvm.functions.Function4;
import googlepay.PageComposables;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class HomeItemContent2 implements Function4 {
    public final int kind;
    public final List items;

    public HomeItemContent2(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope $this$item = (LazyItemScope) obj;
                int idx = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    // The composer is asked only when the bits in 6 are clear: 4 marks the scope
                    // as changed, 2 as unchanged; the index uses 32 and 16 the same way.
                    changed |= composer.changed($this$item) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(idx) ? 32 : 16;
                }
                // Trace: an incoming 128 with both parameters unchanged gives 128|2|16 = 146, so
                // the first argument is false and the group may be skipped; an incoming 0 gives
                // 18, never 146, so the first argument is true.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    ReadMangaColumnList column = (ReadMangaColumnList) this.items.get(idx);
                    composer.startReplaceGroup(736324215);
                    ComicComposeKt.columnCard(column, (Composer) composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope $this$item2 = (LazyItemScope) obj;
                int idx2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed($this$item2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.changed(idx2) ? 32 : 16;
                }
                if (composer2.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
                    ReadMangaRechargeItem item = (ReadMangaRechargeItem) this.items.get(idx2);
                    composer2.startReplaceGroup(-995195627);
                    // The index flags move to the low slot: for 146, (146 & 126) >> 3 is 2 and &
                    // 14 keeps 2, while a changed index (162) gives 4.
                    PageComposables.RechargeItemCard(idx2, item, (Composer) composer2, ((changed2 & 126) >> 3) & 14);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
