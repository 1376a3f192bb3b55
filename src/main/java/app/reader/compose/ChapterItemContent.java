/*
 * Renders one row of a Compose lazy list or grid, choosing one of three layouts by kind. Kind 0
 * draws a chapter item in a grid and kind 1 draws a chapter card in a list. Other kinds build an
 * action row by emitting layout nodes directly: a clickable full-width box holding a column, and
 * the column holds a row (title plus an optional arrow) and an optional divider. In every branch
 * the item is fetched from items by index. The click handler built from owner, navigator and key
 * is remembered, so the same object is passed until one of its inputs changes.
 */
package app.reader.compose;

import app.compose.JavaCompose;
import androidx.compose.foundation.layout.SizeKt;

import app.action.ActionData;
import app.mine.MineItemClickAction;
import app.mine.MineViewModel;

import androidx.compose.ui.layout.MeasurePolicy;

import app.util2.ClickModifiersKt;

import com.welbeno.en.flutter.comic_en.R;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterItem;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Adapts one lazy-list item to a four-argument call of scope, index, composer and change flags.
 * Kinds 0 and 1 read ReadMangaChapterItem rows, treat key as a String and owner as a
 * ComicDetailViewModel. Any other kind reads ActionData rows, treats key as a MutableState and owner as a
 * MineViewModel. A mismatched kind fails with ClassCastException.
 */
public final class ChapterItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Picks the branch in invoke; set once at construction, so one instance always renders the
     * same row type.
     */
    public final int kind;
    public final Object key;
    /**
     * Read with List.get at the index Compose passes in; an index past the end throws
     * IndexOutOfBoundsException, and each element must have the type its kind casts to.
     */
    public final List items;
    public final androidx.lifecycle.ViewModel owner;
    /**
     * Passed to every click handler built here and checked in each remember test, so a different
     * navigator instance rebuilds the handler.
     */
    public final androidx.navigation.NavController navigator;

    // kind 0 and 1 render chapter rows of a ComicDetailViewModel; any other kind renders MineViewModel action rows
    public ChapterItemContent(List list, androidx.lifecycle.ViewModel owner, androidx.navigation.NavController navigator, Object key, int kind) {
        this.kind = kind;
        this.items = list;
        this.owner = owner;
        this.navigator = navigator;
        this.key = key;
    }

    /**
     * Compose calls this with the item scope, the item index boxed as a Number, the current
     * Composer and the change flags packed into an int; each branch returns Unit after either
     * emitting UI or skipping.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.grid.LazyGridItemScope chapterScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flagsArg).intValue();
                String chapterKey = (String) this.key;
                ComicDetailViewModel comicDetailViewModel = (ComicDetailViewModel) this.owner;
                // When the caller left the scope's change bits unset, sets them to 4 if the scope
                // changed or 2 if not; the next line does the same for the index with 32 and 16.
                // Example: incoming flags 0 with unchanged scope and index give 0 | 2 | 16 = 18.
                if ((changedFlags & 6) == 0) changedFlags |= composer.changed(chapterScope) ? 4 : 2;
                if ((changedFlags & 48) == 0) changedFlags |= composer.changed(index) ? 32 : 16;
                // Execution is skipped only if the flags masked with 147 equal 146 (both arguments
                // unchanged, bit 128 set, bit 1 clear); then skipToGroupEnd keeps what was emitted
                // last time. With the 18 above, 18 & 147 = 18, which is not 146, so the body runs.
                if (!composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ReadMangaChapterItem readMangaChapterItem = (ReadMangaChapterItem) this.items.get(index);
                    Composer composer2 = (Composer) composer;
                    // This group key keeps this branch's slots apart from the other kinds; it must
                    // be closed by the endReplaceGroup below before returning.
                    composer2.startReplaceGroup(-2004958391);
                    // Uses non-short-circuit | so all three checks run and each records its value
                    // in the slot table; with || the later checks could be skipped and the slots
                    // read on the next pass would shift.
                    boolean changed = composer2.changedInstance(comicDetailViewModel) | composer2.changedInstance(this.navigator) | composer2.changed(chapterKey);
                    Object clickHandler = composer2.rememberedValue();
                    // Empty marks the first composition. After that the stored TaskChunk is
                    // reused, so ChapterItem gets the same handler object across recompositions
                    // unless the view model, navigator or key changed.
                    if (changed || clickHandler == Composer.Companion.getEmpty()) {
                        // Differs from the card branch's handler only in its final argument, 0
                        // here and 1 there.
                        clickHandler = new TaskChunk(comicDetailViewModel, this.navigator, chapterKey, 0);
                        composer2.updateRememberedValue(clickHandler);
                    }
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) clickHandler;
                    DetailsScreenKt.ChapterItem(readMangaChapterItem, function1, composer2, 0, 0);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope cardScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int itemIndex = ((Number) indexArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                String preloadKey = (String) this.key;
                ComicDetailViewModel detailViewModel = (ComicDetailViewModel) this.owner;
                if ((flags & 6) == 0) flags |= composer3.changed(cardScope) ? 4 : 2;
                if ((flags & 48) == 0) flags |= composer3.changed(itemIndex) ? 32 : 16;
                if (!composer3.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Follows the kind 0 pattern with a LazyItemScope, its own group key and
                    // ChapterCard in place of ChapterItem.
                    ReadMangaChapterItem chapter1Item = (ReadMangaChapterItem) this.items.get(itemIndex);
                    Composer comp2 = (Composer) composer3;
                    comp2.startReplaceGroup(1608274438);
                    boolean needsReload = comp2.changedInstance(detailViewModel) | comp2.changedInstance(this.navigator) | comp2.changed(preloadKey);
                    Object chapterClickHandler = comp2.rememberedValue();
                    if (needsReload || chapterClickHandler == Composer.Companion.getEmpty()) {
                        chapterClickHandler = new TaskChunk(detailViewModel, this.navigator, preloadKey, 1);
                        comp2.updateRememberedValue(chapterClickHandler);
                    }
                    DetailsScreenKt.ChapterCard(chapter1Item, (kotlin.jvm.functions.Function1) chapterClickHandler, comp2, 0);
                    comp2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope actionScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int actionIndex = ((Number) indexArg).intValue();
                Composer composer4 = (Composer) composerArg;
                int actionFlags = ((Number) flagsArg).intValue();
                // This branch reads no String key; key is used only as the MutableState given to
                // the click action.
                MineViewModel viewModel = (MineViewModel) this.owner;
                if ((actionFlags & 6) == 0) actionFlags |= composer4.changed(actionScope) ? 4 : 2;
                if ((actionFlags & 48) == 0) actionFlags |= composer4.changed(actionIndex) ? 32 : 16;
                if (!composer4.shouldExecute((actionFlags & 147) != 146, actionFlags & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    ActionData actionData = (ActionData) this.items.get(actionIndex);
                    Composer composer5 = (Composer) composer4;
                    composer5.startReplaceGroup(1399487088);
                    // This full-width modifier is the base for the clickable box, the row's
                    // padding and the divider.
                    Modifier lines = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // Unlike the chapter branches, the item itself is also compared, so a changed
                    // ActionData rebuilds the click action.
                    boolean changed = composer5.changed(actionData) | composer5.changedInstance(viewModel);
                    androidx.navigation.NavController navigator = this.navigator;
                    changed = changed | composer5.changedInstance(navigator);
                    Object clickAction = composer5.rememberedValue();
                    if (changed || clickAction == Composer.Companion.getEmpty()) {
                        clickAction = new MineItemClickAction(actionData, viewModel, (MutableState) this.key, navigator);
                        composer5.updateRememberedValue(clickAction);
                    }
                    // The remembered action becomes the outer box's click handler, so taps
                    // anywhere in the row area reach it.
                    Modifier clickable = ClickModifiersKt.clickableItem(lines, (kotlin.jvm.functions.Function0) clickAction);
                    Alignment topStart = Alignment.Companion.getTopStart();
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    // Folds the 64-bit composite key hash into an int for the node's key-hash
                    // setter.
                    int boxKey = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer5.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer5, clickable);
                    ComposeUiNode.Companion.getClass();
                    // This factory and the setters fetched below are reused for all four nodes
                    // this branch emits.
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // createNode runs on first insertion and useNode on recomposition, so an
                    // existing layout node is updated in place rather than rebuilt; each
                    // startReusableNode is matched by one endNode further down.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) composer5.createNode(nodeFactory);
                    else composer5.useNode();
                    kotlin.jvm.functions.Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Node properties are applied in a fixed order: measure policy, composition
                    // locals, key hash, then modifier.
                    JavaCompose.set(composer5, boxPolicy, nodeSetter);
                    kotlin.jvm.functions.Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaCompose.set(composer5, boxLocals, nodeSetter2);
                    kotlin.jvm.functions.Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaCompose.set(composer5, boxKey, nodeSetter3);
                    kotlin.jvm.functions.Function1 nodeSetter4 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    JavaCompose.reconcile(composer5, nodeSetter4);
                    kotlin.jvm.functions.Function2 nodeSetter5 = ComposeUiNode.Companion.getSetModifier();
                    JavaCompose.set(composer5, boxModifier, nodeSetter5);
                    // The box's only child: a column stacking from the top and aligned to the
                    // start, holding the row and the optional divider.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer5, 0);
                    int columnKey = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer5.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer5, modifierCompanion);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) composer5.createNode(nodeFactory);
                    else composer5.useNode();
                    JavaCompose.set(composer5, columnPolicy, nodeSetter);
                    JavaCompose.set(composer5, columnLocals, nodeSetter2);
                    JavaCompose.keyHash(composer5, columnKey, nodeSetter3, nodeSetter4);
                    JavaCompose.set(composer5, columnModifier, nodeSetter5);
                    // The row keeps full width and passes 18 as the second and fourth padding
                    // values; its children are centered vertically.
                    Modifier rowPadding = JavaCompose.padding(lines, 0.0F, 18, 0.0F, 18);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer5, 48);
                    int rowKey = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer5.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer5, rowPadding);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) composer5.createNode(nodeFactory);
                    else composer5.useNode();
                    JavaCompose.set(composer5, rowPolicy, nodeSetter);
                    JavaCompose.set(composer5, rowLocals, nodeSetter2);
                    JavaCompose.keyHash(composer5, rowKey, nodeSetter3, nodeSetter4);
                    JavaCompose.set(composer5, rowModifier, nodeSetter5);
                    // The weight must be positive; the constant 1.0 passes.
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill true lets the title box take all the row width the
                    // arrow leaves, which pushes the arrow to the end.
                    LayoutWeightElement rowWeight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy weightBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int weightBoxKey = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap weightBoxLocals = composer5.getCurrentCompositionLocalMap();
                    Modifier weightBoxModifier = ComposedModifierKt.materializeModifier(composer5, rowWeight);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) composer5.createNode(nodeFactory);
                    else composer5.useNode();
                    JavaCompose.set(composer5, weightBoxPolicy, nodeSetter);
                    JavaCompose.set(composer5, weightBoxLocals, nodeSetter2);
                    JavaCompose.keyHash(composer5, weightBoxKey, nodeSetter3, nodeSetter4);
                    JavaCompose.set(composer5, weightBoxModifier, nodeSetter5);
                    // Draws the title at 12 sp in bold.
                    JavaCompose.Text(actionData.getTitle(), null, 0L, null, TextUnitKt.getSp(12), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 1597440, 0, 262062);
                    // Closes the weighted box, so the arrow below becomes its sibling inside the
                    // row.
                    composer5.endNode();
                    // optional trailing arrow icon
                    if (actionData.isShowNextBtn()) {
                        // Separate group keys for the shown and hidden cases keep the slot table
                        // aligned when isShowNextBtn flips between recompositions.
                        composer5.startReplaceGroup(46270768);
                        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.mine_right, composer5, 0), "Next", JavaCompose.height(JavaCompose.width(modifierCompanion, 7), 13), null, null, 0.0F, null, composer5, 440, 120);
                    } else {
                        composer5.startReplaceGroup(42286245);
                    }
                    composer5.endReplaceGroup();
                    // Closes the row, so the divider below lands in the column under it.
                    composer5.endNode();
                    // optional divider below the row
                    if (actionData.isShowLine()) {
                        composer5.startReplaceGroup(1930313755);
                        JavaCompose.Divider(1, lines, ColorKt.Color(4293585642L), 0.0F, composer5, 438, 0);
                    } else {
                        composer5.startReplaceGroup(1925910081);
                    }
                    composer5.endReplaceGroup();
                    // Closes the column and then the outer clickable box, matching the two
                    // earliest startReusableNode calls.
                    composer5.endNode();
                    composer5.endNode();
                    // Closes the group opened at the start of this branch; the arrow and divider
                    // conditions both fall through to here.
                    composer5.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
