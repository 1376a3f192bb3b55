package app.home;

import app.compose.screens.ComicComposeKt;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRechargeItem;
import fq.Function4;
import googlepay.PageComposables;
import java.util.List;
import app.dialog.b_2;
import p1.Composer;
import p1.ComposerImpl;
import qp.Unit;

/**
 * Lazy-list item renderer. Kind 0 draws items as ReadMangaColumnList cards and any other kind as
 * ReadMangaRechargeItem cards, so the element type of items must match the kind.
 */
public final class HomeItemContent2 implements Function4 {
    public final int kind;
    public final List items;

    public HomeItemContent2(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override // fq.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                b_2 $this$item = (b_2) obj;
                int idx = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // Each argument owns a bit group in changed: 4 or 2 for the item scope, and 32 or
                // 16 for the index.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).g($this$item) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((ComposerImpl) composer).e(idx) ? 32 : 16;
                }
                // 146 is 2 + 16 + 128, so the else branch runs only when both groups hold their
                // lower value and bit 128 is set.
                if (((ComposerImpl) composer).S(changed & 1, (changed & 147) != 146)) {
                    ReadMangaColumnList column = (ReadMangaColumnList) this.items.get(idx);
                    ((ComposerImpl) composer).b0(736324215);
                    ComicComposeKt.columnCard(column, (Composer) composer, 0);
                    ((ComposerImpl) composer).r(false);
                } else {
                    ((ComposerImpl) composer).V();
                }
                return Unit.INSTANCE;
            default:
                b_2 $this$item2 = (b_2) obj;
                int idx2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= ((ComposerImpl) composer2).g($this$item2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= ((ComposerImpl) composer2).e(idx2) ? 32 : 16;
                }
                if (((ComposerImpl) composer2).S(changed2 & 1, (changed2 & 147) != 146)) {
                    ReadMangaRechargeItem item = (ReadMangaRechargeItem) this.items.get(idx2);
                    ((ComposerImpl) composer2).b0(-995195627);
                    // Moves the index group down into the card's first-argument slot: changed2 =
                    // 36 gives (36 & 126) >> 3 = 4, and 4 & 14 = 4.
                    PageComposables.RechargeItemCard(idx2, item, (Composer) composer2, ((changed2 & 126) >> 3) & 14);
                    ((ComposerImpl) composer2).r(false);
                } else {
                    ((ComposerImpl) composer2).V();
                }
                return Unit.INSTANCE;
        }
    }
}
