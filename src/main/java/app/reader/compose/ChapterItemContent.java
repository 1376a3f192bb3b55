package app.reader.compose;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;

import app.action.ActionData;
import app.mine.MineItemClickAction;
import app.mine.MineViewModel;

import b3.x0_2;

import app.ui.modifier.a0_2;

import com.welbeno.en.flutter.comic_en.R;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterItem;

import d2.q_2;
import d2.t_2;

import java.util.List;

import k0.g2_2;
import k0.i2_2;
import k0.k0_2;
import k0.n1_2;
import k0.p2_2;
import k0.s_2;
import k0.x_2;
import k0.y_2;

import p1.e1_2;
import p1.r_2;
import p1.t1_2;

import kotlin.Unit;

import rp.f0_2;

/**
 * Adapts one lazy-list item to a four-argument call of scope, index, composer and change flags.
 * Kinds 0 and 1 read ReadMangaChapterItem rows, treat key as a String and owner as a
 * ComicDetailViewModel. Any other kind reads ActionData rows, treats key as an e1_2 and owner as a
 * MineViewModel. A mismatched kind fails with ClassCastException.
 */
public final class ChapterItemContent implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final Object key;
    public final List items;
    public final gt.a_2 owner;
    public final t8.i_2 navigator;

    // kind 0 and 1 render chapter rows of a ComicDetailViewModel; any other kind renders MineViewModel action rows
    public ChapterItemContent(List list, gt.a_2 owner, t8.i_2 navigator, Object key, int kind) {
        this.kind = kind;
        this.items = list;
        this.owner = owner;
        this.navigator = navigator;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                n0.k_2 chapterScope = (n0.k_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                p1.n composer = (p1.n) composerArg;
                int changedFlags = ((Number) flagsArg).intValue();
                String chapterKey = (String) this.key;
                ComicDetailViewModel comicDetailViewModel = (ComicDetailViewModel) this.owner;
                // Bits 6 describe the scope argument and bits 48 the index. When the caller left
                // them unset, compare here: 4 or 32 mean changed, 2 or 16 mean unchanged.
                if ((changedFlags & 6) == 0) changedFlags |= ((r_2) composer).g(chapterScope) ? 4 : 2;
                if ((changedFlags & 48) == 0) changedFlags |= ((r_2) composer).e(index) ? 32 : 16;
                // Only when every masked bit reads "unchanged" (146) is the body skipped and the
                // earlier output kept.
                if (!((r_2) composer).S(changedFlags & 1, (changedFlags & 147) != 146)) {
                    ((r_2) composer).V();
                } else {
                    // The index must lie inside items, or get throws.
                    ReadMangaChapterItem readMangaChapterItem = (ReadMangaChapterItem) this.items.get(index);
                    r_2 composer2 = (r_2) composer;
                    // Each b0 opens a group that the matching r(false) must close. The key
                    // constant has to stay distinct from every other group at this level.
                    composer2.b0(-2004958391);
                    boolean changed = composer2.i(comicDetailViewModel) | composer2.i(this.navigator) | composer2.g(chapterKey);
                    Object clickHandler = composer2.N();
                    // The handler is rebuilt only when the view model, navigator or key changed,
                    // or the slot is still empty. Otherwise the stored instance is reused across
                    // recompositions.
                    if (changed || clickHandler == p1.m_2.a) {
                        clickHandler = new TaskChunk(comicDetailViewModel, this.navigator, chapterKey, 0);
                        composer2.l0(clickHandler);
                    }
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) clickHandler;
                    DetailsScreenKt.ChapterItem(readMangaChapterItem, function1, composer2, 0);
                    composer2.r(false);
                }
                return c0_2.a;
            case 1:
                m0.b_2 cardScope = (m0.b_2) scopeArg;
                int itemIndex = ((Number) indexArg).intValue();
                p1.n composer3 = (p1.n) composerArg;
                int flags = ((Number) flagsArg).intValue();
                String preloadKey = (String) this.key;
                ComicDetailViewModel detailViewModel = (ComicDetailViewModel) this.owner;
                if ((flags & 6) == 0) flags |= ((r_2) composer3).g(cardScope) ? 4 : 2;
                if ((flags & 48) == 0) flags |= ((r_2) composer3).e(itemIndex) ? 32 : 16;
                if (!((r_2) composer3).S(flags & 1, (flags & 147) != 146)) {
                    ((r_2) composer3).V();
                } else {
                    ReadMangaChapterItem chapter1Item = (ReadMangaChapterItem) this.items.get(itemIndex);
                    r_2 comp2 = (r_2) composer3;
                    comp2.b0(1608274438);
                    boolean needsReload = comp2.i(detailViewModel) | comp2.i(this.navigator) | comp2.g(preloadKey);
                    Object chapterClickHandler = comp2.N();
                    if (needsReload || chapterClickHandler == p1.m_2.a) {
                        // Same caching as kind 0, but TaskChunk gets tag 1 for the card variant.
                        chapterClickHandler = new TaskChunk(detailViewModel, this.navigator, preloadKey, 1);
                        comp2.l0(chapterClickHandler);
                    }
                    DetailsScreenKt.ChapterCard(chapter1Item, (kotlin.jvm.functions.Function1) chapterClickHandler, comp2, 0);
                    comp2.r(false);
                }
                return c0_2.a;
            default:
                m0.b_2 actionScope = (m0.b_2) scopeArg;
                int actionIndex = ((Number) indexArg).intValue();
                p1.n composer4 = (p1.n) composerArg;
                int actionFlags = ((Number) flagsArg).intValue();
                MineViewModel viewModel = (MineViewModel) this.owner;
                if ((actionFlags & 6) == 0) actionFlags |= ((r_2) composer4).g(actionScope) ? 4 : 2;
                if ((actionFlags & 48) == 0) actionFlags |= ((r_2) composer4).e(actionIndex) ? 32 : 16;
                if (!((r_2) composer4).S(actionFlags & 1, (actionFlags & 147) != 146)) {
                    ((r_2) composer4).V();
                } else {
                    ActionData actionData = (ActionData) this.items.get(actionIndex);
                    r_2 composer5 = (r_2) composer4;
                    composer5.b0(1399487088);
                    k0_2 lines = p2_2.a;
                    // The click action is also rebuilt when the row's ActionData changes.
                    boolean changed = composer5.g(actionData) | composer5.i(viewModel);
                    t8.i_2 navigator = this.navigator;
                    changed = changed | composer5.i(navigator);
                    Object clickAction = composer5.N();
                    if (changed || clickAction == p1.m_2.a) {
                        clickAction = new MineItemClickAction(actionData, viewModel, (e1_2) this.key, navigator);
                        composer5.l0(clickAction);
                    }
                    t_2 clickable = a0_2.d(15, lines, (kotlin.jvm.functions.Function0) clickAction, null, false);
                    d2.k_2 topStart = d2.c_2.a;
                    x0_2 boxPolicy = s_2.d(topStart, false);
                    // The composer's key hash is captured before the node opens and is written to
                    // the node through nodeSetter3.
                    int boxKey = Long.hashCode(composer5.T);
                    t1_2 boxLocals = composer5.m();
                    t_2 boxModifier = d2.a_2.c(clickable, composer5);
                    d3.j_2.O8.getClass();
                    d3.h_2 nodeFactory = d3.i_2.b;
                    composer5.e0();
                    // While inserting, a new node is created. Otherwise the existing one is
                    // reused. Every node opened here must later be closed with r(true).
                    if (composer5.S) composer5.l(nodeFactory);
                    else composer5.o0();
                    d3.g_2 nodeSetter = d3.i_2.f;
                    p1.h_2.B(nodeSetter, boxPolicy, composer5);
                    d3.g_2 nodeSetter2 = d3.i_2.e;
                    p1.h_2.B(nodeSetter2, boxLocals, composer5);
                    d3.g_2 nodeSetter3 = d3.i_2.g;
                    p1.h_2.t(composer5, boxKey, nodeSetter3);
                    d3.d_2 nodeSetter4 = d3.i_2.h;
                    p1.h_2.x(composer5, nodeSetter4);
                    d3.g_2 nodeSetter5 = d3.i_2.d;
                    p1.h_2.B(nodeSetter5, boxModifier, composer5);
                    // The column holds the row and the optional divider.
                    y_2 columnPolicy = x_2.a(k0.m_2.c, d2.c_2.m, composer5, 0);
                    int columnKey = Long.hashCode(composer5.T);
                    t1_2 columnLocals = composer5.m();
                    q_2 modifierCompanion = q_2.a;
                    t_2 columnModifier = d2.a_2.c(modifierCompanion, composer5);
                    composer5.e0();
                    if (composer5.S) composer5.l(nodeFactory);
                    else composer5.o0();
                    p1.h_2.B(nodeSetter, columnPolicy, composer5);
                    p1.h_2.B(nodeSetter2, columnLocals, composer5);
                    com.mbridge.msdk.advanced.manager.e_2.r(columnKey, composer5, nodeSetter3, composer5, nodeSetter4);
                    p1.h_2.B(nodeSetter5, columnModifier, composer5);
                    t_2 rowPadding = k0.b_2.x(lines, 0.0F, 18, 1);
                    i2_2 rowPolicy = g2_2.a(k0.m_2.a, d2.c_2.k, composer5, 48);
                    int rowKey = Long.hashCode(composer5.T);
                    t1_2 rowLocals = composer5.m();
                    t_2 rowModifier = d2.a_2.c(rowPadding, composer5);
                    composer5.e0();
                    if (composer5.S) composer5.l(nodeFactory);
                    else composer5.o0();
                    p1.h_2.B(nodeSetter, rowPolicy, composer5);
                    p1.h_2.B(nodeSetter2, rowLocals, composer5);
                    com.mbridge.msdk.advanced.manager.e_2.r(rowKey, composer5, nodeSetter3, composer5, nodeSetter4);
                    p1.h_2.B(nodeSetter5, rowModifier, composer5);
                    // The weight must be greater than zero. With the literal 1.0 this check never
                    // fires.
                    if (!(1.0F > 0.0)) {
                        l0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The title box takes the row's remaining width, leaving the arrow at the end.
                    n1_2 rowWeight = new n1_2(1.0F, true);
                    x0_2 weightBoxPolicy = s_2.d(topStart, false);
                    int weightBoxKey = Long.hashCode(composer5.T);
                    t1_2 weightBoxLocals = composer5.m();
                    t_2 weightBoxModifier = d2.a_2.c(rowWeight, composer5);
                    composer5.e0();
                    if (composer5.S) composer5.l(nodeFactory);
                    else composer5.o0();
                    p1.h_2.B(nodeSetter, weightBoxPolicy, composer5);
                    p1.h_2.B(nodeSetter2, weightBoxLocals, composer5);
                    com.mbridge.msdk.advanced.manager.e_2.r(weightBoxKey, composer5, nodeSetter3, composer5, nodeSetter4);
                    p1.h_2.B(nodeSetter5, weightBoxModifier, composer5);
                    TextKt.Text_Nvy7gAk(actionData.title, null, 0L, null, f0_2.n(12), null, s3.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 1597440, 0, 262062);
                    // Closes the weighted title box.
                    composer5.r(true);
                    // optional trailing arrow icon
                    if (actionData.showArrow) {
                        composer5.b0(46270768);
                        c0.p_2.c(bt.m_2.F(R.drawable.mine_right, composer5, 0), "Next", p2_2.c(p2_2.q(modifierCompanion, 7), 13), null, null, 0.0F, null, composer5, 440, 120);
                    } else {
                        // The empty branch still opens a group with its own key, so both branches
                        // keep matching group structure.
                        composer5.b0(42286245);
                    }
                    composer5.r(false);
                    // Closes the row. The two r(true) calls that follow the divider close the
                    // column and then the outer clickable box. The last r(false) closes the group
                    // opened with 1399487088.
                    composer5.r(true);
                    // optional divider below the row
                    if (actionData.showDivider) {
                        composer5.b0(1930313755);
                        DividerKt.Divider_9IZ8Weo(lines, 1, k2.c0_2.e(4293585642L), composer5, 438, 0);
                    } else {
                        composer5.b0(1925910081);
                    }
                    composer5.r(false);
                    composer5.r(true);
                    composer5.r(true);
                    composer5.r(false);
                }
                return c0_2.a;
        }
    }
}
