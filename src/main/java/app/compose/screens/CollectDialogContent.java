/*
 * Renders or delegates one of several two-button dialogs, chosen by variant, and hands
 * primaryAction and secondaryAction to it. Variants 0 and 2 build the UI inline: 0 a rounded
 * column with a title, a message and a row of two clickable text cells, 2 a padded box holding a
 * card with a bell icon, a title and a row of two dialogButton calls. Variant 1, variant 3 and any
 * other value call collectDialog, confirmDialog or readingDialog with both actions and
 * updateChangedFlags(1). In the inline variants every layout node follows one sequence: start a
 * reusable node, create or reuse it, set measure policy, composition locals, key hash and
 * modifier, emit its children, then end it.
 */
package app.compose.screens;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import b3.MeasurePolicy;

import com.welbeno.en.flutter.comic_en.R;

import k0.FillModifier;
import k0.LayoutSpacing;
import k0.RowKt;
import k0.RowMeasurePolicy;
import k0.RowScope;
import k0.SizeModifiers;

import k2.Color2;
import k2.ColorRef;
import k2.RectShape;

import app.reader.ReadingScreenKt;

import p1.ComposeUpdater;
import p1.Composer;
import p1.Composer2;
import p1.ComposerState;
import p1.CompositionContext;
import p1.EmptyMarker;

import rp.ResultKt;

public final class CollectDialogContent implements fq.Function2 {
    /**
     * Selects the branch in invoke; any value above 3 falls through to readingDialog.
     */
    public final int variant;
    /**
     * Feeds the left button (cancel) in variants 0 and 2 and is the first argument in the
     * delegating variants.
     */
    public final fq.Function0 primaryAction;
    /**
     * Feeds the right button (collect or proceed) in variants 0 and 2 and is the second argument
     * to the delegates.
     */
    public final fq.Function0 secondaryAction;

    public CollectDialogContent(fq.Function0 function0,
                                fq.Function0 function02,
                                int variant) {
        this.variant = variant;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // (intValue & 3) != 2 is false only when the low two bits are exactly 2: intValue
                // 6 gives 6 & 3 = 2, so false, while intValue 7 gives 3, so true; forceBit keeps
                // bit 0.
                boolean changedNotSkippable = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                Composer2 composer2 = (Composer2) composer;
                // When shouldExecute returns false the else branch calls skipToGroupEnd and
                // nothing in this body is emitted.
                if (composer2.shouldExecute(forceBit, changedNotSkippable)) {
                    // smallSize 10 is used twice: as the corner radius of the dialog shape and as
                    // the padding value of both button cells.
                    float smallSize = 10;
                    s0.CornerShape shape = s0.ShapeDefaults.rounded(smallSize);
                    d2.ModifierCompanion modifier = d2.ModifierCompanion.INSTANCE;
                    // The background is given a plain rectangle shape and is chained onto the
                    // clipped modifier, so the rounding of the dialog comes from this clip step
                    // rather than from the background call.
                    d2.Modifier2 clipped = h2.ShapeModifiers.clip(modifier, shape);
                    long dialogColor = Color2.color(4294506744L);
                    RectShape rectangle = Color2.rectangleShape;
                    d2.Modifier2 dialogModifier = app.ui.modifier.BackgroundKt.background(clipped, dialogColor, rectangle);
                    d2.HorizontalAlignment centerHorizontally = d2.Alignments.centerHorizontally;
                    // Dialog column: title, message and button row
                    k0.ColumnMeasurePolicy columnPolicy = k0.ColumnKt.columnMeasurePolicy(k0.Arrangement.top, centerHorizontally, composer2, 48);
                    // The compound key hash, the current local map and the materialized modifier
                    // are read before the node is started and are then written into it by the
                    // setters below.
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext localMap = composer2.currentLocalMap();
                    d2.Modifier2 materialized = d2.ModifierMaterializer.materialize(dialogModifier, composer2);
                    d3.ComposeNodes.Companion.getClass();
                    d3.NodeFactory factory = d3.ComposeNode.factory;
                    // While the composer is inserting, a new node is created from factory;
                    // otherwise the node already at this position is reused.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    d3.NodeSetter setMeasurePolicy = d3.ComposeNode.setMeasurePolicy;
                    // Setter order for each node is measure policy, composition locals, compound
                    // key hash, node update, modifier; the nested nodes repeat the same order with
                    // the same factory and setters.
                    ComposeUpdater.set(setMeasurePolicy, columnPolicy, composer2);
                    d3.NodeSetter setCompositionLocals = d3.ComposeNode.setCompositionLocals;
                    ComposeUpdater.set(setCompositionLocals, localMap, composer2);
                    Integer integer = hashCode;
                    d3.NodeSetter setCompositeKeyHash = d3.ComposeNode.setCompositeKeyHash;
                    ComposeUpdater.updateCompositeKeyHash(composer2, integer, setCompositeKeyHash);
                    d3.NodeUpdate nodeUpdate = d3.ComposeNode.nodeUpdate;
                    ComposeUpdater.applyNodeUpdate(composer2, nodeUpdate);
                    d3.NodeSetter setModifier = d3.ComposeNode.setModifier;
                    ComposeUpdater.set(setModifier, materialized, composer2);
                    float topPadding = 25;
                    // The value 25 (topPadding) goes in the second padding position above the
                    // title; 13 is the defaults mask passed to paddingDefault.
                    d2.Modifier2 titleModifier = LayoutSpacing.paddingDefault(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
                    String title = com.facebook.appevents.h_2.O(composer2, R.string.collect_dialog_title);
                    long titleSize = ResultKt.sp(20);
                    // Title text at 20 sp, in the same colour value used for the message and the
                    // cancel label.
                    TextKt.Text_Nvy7gAk(title, titleModifier, Color2.color(4281545523L), null, titleSize, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer2, 25008, 0, 262120);
                    float sidePadding;
                    // sidePadding 18 is passed in the first and third positions, with 22 in the
                    // second.
                    d2.Modifier2 contentModifier = LayoutSpacing.paddingDefault(modifier, sidePadding = 18, 22, sidePadding, 0.0F, 8);
                    String content = com.facebook.appevents.h_2.O(composer2, R.string.collect_dialog_content);
                    long contentSize = ResultKt.sp(14);
                    TextKt.Text_Nvy7gAk(content, contentModifier, Color2.color(4281545523L), null, contentSize, null, null, null, 0L, null,
                            new z3.TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 261096);
                    // The button row is 47 high, carries the same 25 padding value as the title,
                    // and fills the full width.
                    d2.Modifier2 rowModifier = SizeModifiers.height(LayoutSpacing.paddingDefault(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), 47).then(SizeModifiers.fillMaxWidth);
                    // A second node, nested inside the column, is opened for the row using the
                    // factory and setters already read for the column.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(k0.Arrangement.start, d2.Alignments.top, composer2, 0);
                    int hashCode1 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext localMap1 = composer2.currentLocalMap();
                    d2.Modifier2 materialized1 = d2.ModifierMaterializer.materialize(rowModifier, composer2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(setMeasurePolicy, rowPolicy, composer2);
                    ComposeUpdater.set(setCompositionLocals, localMap1, composer2);
                    // e_2.r receives the row's hash together with the composite key hash setter
                    // and the node update that the column passed to updateCompositeKeyHash and
                    // applyNodeUpdate.
                    com.mbridge.msdk.advanced.manager.e_2.r(hashCode1, composer2, setCompositeKeyHash, composer2, nodeUpdate);
                    ComposeUpdater.set(setModifier, materialized1, composer2);
                    FillModifier fillMaxHeight = SizeModifiers.fillMaxHeight;
                    RowScope rowScope = RowScope.INSTANCE;
                    // Both cells take weight 1 with fill true, so they split the row width
                    // equally; each then gets its own background colour and the smallSize value as
                    // padding.
                    d2.Modifier2 cancelBackground = LayoutSpacing.paddingDefault(app.ui.modifier.BackgroundKt.background(rowScope.weight(fillMaxHeight, 1.0F, true), Color2.color(4293980400L), rectangle), 0.0F, smallSize,
                            0.0F, 0.0F, 13);
                    fq.Function0 cancelAction = this.primaryAction;
                    // The click callback is cached in the composer: a new ActionCallback is built
                    // and stored only when primaryAction changed or nothing was remembered yet, so
                    // recompositions with the same action reuse the same instance.
                    boolean cancelChanged = composer2.changed(cancelAction);
                    Object cancelClick = composer2.rememberedValue();
                    EmptyMarker empty = ComposerState.EMPTY;
                    if (cancelChanged || cancelClick == empty) {
                        // Selector 7 wraps the cancel action; the collect cell below uses selector
                        // 8.
                        cancelClick = new ActionCallback(7, cancelAction);
                        composer2.updateRememberedValue(cancelClick);
                    }
                    d2.Modifier2 cancelClickable = app.util2.ClickModifiers.clickable(cancelBackground, (fq.Function0) cancelClick);
                    d2.VerticalAlignment centerVertically = d2.Alignments.centerVertically;
                    // Vertical centring is added last, on top of the weight, background, padding
                    // and clickable chain.
                    d2.Modifier2 cancelModifier = rowScope.align(cancelClickable, centerVertically);
                    String cancelText = com.facebook.appevents.h_2.O(composer2, R.string.collect_dialog_cancel);
                    long cancelSize = ResultKt.sp(18);
                    TextKt.Text_Nvy7gAk(cancelText, cancelModifier, Color2.color(4281545523L), null, cancelSize, null, null, null, 0L, null,
                            new z3.TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 261096);
                    d2.Modifier2 collectBackground = LayoutSpacing.paddingDefault(app.ui.modifier.BackgroundKt.background(rowScope.weight(fillMaxHeight, 1.0F, true), Color2.color(4294923605L), rectangle), 0.0F, smallSize,
                            0.0F, 0.0F, 13);
                    fq.Function0 collectAction = this.secondaryAction;
                    boolean collectChanged = composer2.changed(collectAction);
                    Object collectClick = composer2.rememberedValue();
                    // Same remember pattern keyed on secondaryAction; changed runs before
                    // rememberedValue just as for the cancel cell, so the reads happen in the same
                    // order on every composition.
                    if (collectChanged || collectClick == empty) {
                        collectClick = new ActionCallback(8, collectAction);
                        composer2.updateRememberedValue(collectClick);
                    }
                    d2.Modifier2 collectModifier = rowScope.align(app.util2.ClickModifiers.clickable(collectBackground, (fq.Function0) collectClick), centerVertically);
                    String collectText = com.facebook.appevents.h_2.O(composer2, R.string.collect_dialog_collect);
                    long collectSize = ResultKt.sp(18);
                    // The collect label uses ColorRef.lightText instead of the numeric colour
                    // value used by the other three texts.
                    TextKt.Text_Nvy7gAk(collectText, collectModifier, ColorRef.lightText, null, collectSize, null, null, null, 0L, null, new z3.TextAlignment(3), 0L,
                            0, false, 0, 0, null, null, composer2, 24960, 0, 261096);
                    // These two end(true) calls match the two startReusableNode calls: the first
                    // closes the row, the second the column.
                    composer2.end(true);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return qp.Unit.INSTANCE;
            }
            case 1: {
                // The delegating variants pass updateChangedFlags(1) and take no mask from obj2,
                // so the target always receives a mask built from bit 1 alone.
                ComicComposeKt.collectDialog(this.primaryAction, this.secondaryAction, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return qp.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changedNotSkippable = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(forceBit, changedNotSkippable)) {
                    FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
                    // The outer box fills the width, with 33 passed to paddingSymmetricDefault
                    // under defaults mask 2.
                    d2.Modifier2 boxModifier = LayoutSpacing.paddingSymmetricDefault(fillMaxWidth, 33, 0.0F, 2);
                    // Outer box holding the centered card
                    MeasurePolicy boxPolicy = k0.BoxKt.boxMeasurePolicy(d2.Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext localMap = composer2.currentLocalMap();
                    d2.Modifier2 materialized = d2.ModifierMaterializer.materialize(boxModifier, composer2);
                    d3.ComposeNodes.Companion.getClass();
                    d3.NodeFactory factory = d3.ComposeNode.factory;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    d3.NodeSetter setMeasurePolicy = d3.ComposeNode.setMeasurePolicy;
                    ComposeUpdater.set(setMeasurePolicy, boxPolicy, composer2);
                    d3.NodeSetter setCompositionLocals = d3.ComposeNode.setCompositionLocals;
                    ComposeUpdater.set(setCompositionLocals, localMap, composer2);
                    Integer integer = hashCode;
                    d3.NodeSetter setCompositeKeyHash = d3.ComposeNode.setCompositeKeyHash;
                    ComposeUpdater.updateCompositeKeyHash(composer2, integer, setCompositeKeyHash);
                    d3.NodeUpdate nodeUpdate = d3.ComposeNode.nodeUpdate;
                    ComposeUpdater.applyNodeUpdate(composer2, nodeUpdate);
                    d3.NodeSetter setModifier = d3.ComposeNode.setModifier;
                    ComposeUpdater.set(setModifier, materialized, composer2);
                    d2.ModifierCompanion modifier = d2.ModifierCompanion.INSTANCE;
                    // Card base: 24 as the second padding value, full width, and later centred
                    // inside the box.
                    d2.Modifier2 cardBase = LayoutSpacing.paddingDefault(modifier, 0.0F, 24, 0.0F, 0.0F, 13).then(fillMaxWidth);
                    d2.BoxAlignment center = d2.Alignments.center;
                    // The background uses the theme background colour with a rounded 12 shape;
                    // paddingSymmetric with 15 and 26 is chained after the background, so it pads
                    // the content inside the coloured area.
                    d2.Modifier2 cardModifier = LayoutSpacing.paddingSymmetric(app.ui.modifier.BackgroundKt.background(k0.AlignModifiers.INSTANCE.align(cardBase, center),
                            MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).getBackground_0d7_KjU(),
                            s0.ShapeDefaults.rounded(12)), 15, 26);
                    // The card column centres its children vertically and aligns them to start;
                    // the icon is centred on its own through HorizontalAlignModifier.
                    k0.ColumnMeasurePolicy columnPolicy = k0.ColumnKt.columnMeasurePolicy(k0.Arrangement.center, d2.Alignments.start, composer2, 6);
                    int hashCode1 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext localMap1 = composer2.currentLocalMap();
                    d2.Modifier2 materialized1 = d2.ModifierMaterializer.materialize(cardModifier, composer2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(setMeasurePolicy, columnPolicy, composer2);
                    ComposeUpdater.set(setCompositionLocals, localMap1, composer2);
                    com.mbridge.msdk.advanced.manager.e_2.r(hashCode1, composer2, setCompositeKeyHash, composer2, nodeUpdate);
                    ComposeUpdater.set(setModifier, materialized1, composer2);
                    d2.HorizontalAlignment centerHorizontally = d2.Alignments.centerHorizontally;
                    // drawableIcon draws the notification_bell drawable, and a 19-high spacer
                    // separates it from the title.
                    ComicComposeKt.drawableIcon(R.drawable.notification_bell, new k0.HorizontalAlignModifier(centerHorizontally), null, composer2, 0, 4);
                    LayoutSpacing.spacer(SizeModifiers.height(modifier, 19), composer2);
                    String title = com.facebook.appevents.h_2.O(composer2, R.string.eighteen_prohibitions_dialog_title);
                    long titleSize = ResultKt.sp(14);
                    long titleColor = Color2.color(4285361517L);
                    // Title from eighteen_prohibitions_dialog_title at 14 sp with 7 as symmetric
                    // padding, followed by a 25-high spacer before the buttons.
                    TextKt.Text_Nvy7gAk(title, LayoutSpacing.paddingSymmetricDefault(modifier, 7, 0.0F, 2), titleColor, null, titleSize, null, null, null, 0L, null,
                            new z3.TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer2, 25008, 0, 261096);
                    LayoutSpacing.spacer(SizeModifiers.height(modifier, 25), composer2);
                    // Button row: cancel and proceed
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(k0.Arrangement.spaceBetween, d2.Alignments.top, composer2, 6);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext localMap2 = composer2.currentLocalMap();
                    d2.Modifier2 materialized2 = d2.ModifierMaterializer.materialize(fillMaxWidth, composer2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(setMeasurePolicy, rowPolicy, composer2);
                    ComposeUpdater.set(setCompositionLocals, localMap2, composer2);
                    com.mbridge.msdk.advanced.manager.e_2.r(hashCode2, composer2, setCompositeKeyHash, composer2, nodeUpdate);
                    ComposeUpdater.set(setModifier, materialized2, composer2);
                    String cancelText = com.facebook.appevents.h_2.O(composer2, R.string.cancel);
                    long cancelColor = Color2.color(4290756543L);
                    long textColor = ColorRef.lightText;
                    RowScope rowScope = RowScope.INSTANCE;
                    d2.Modifier2 cancelModifier = rowScope.weight(modifier, 1.0F, true);
                    fq.Function0 cancelAction = this.primaryAction;
                    boolean cancelChanged = composer2.changed(cancelAction);
                    Object cancelClick = composer2.rememberedValue();
                    EmptyMarker empty = ComposerState.EMPTY;
                    if (cancelChanged || cancelClick == empty) {
                        // Selectors 15 and 16 wrap cancel and proceed; each callback is rebuilt
                        // only when its action changed or its slot is still empty.
                        cancelClick = new ActionCallback(15, cancelAction);
                        composer2.updateRememberedValue(cancelClick);
                    }
                    // The cancel button uses cancelColor and proceed uses AppColors.accent; both
                    // use ColorRef.lightText for the label and 0L for the remaining colour
                    // argument.
                    ComicComposeKt.dialogButton(cancelText, cancelModifier, cancelColor, textColor, 0L, (fq.Function0) cancelClick, composer2, 3456, 16);
                    LayoutSpacing.spacer(SizeModifiers.width(modifier, 10), composer2);
                    String proceedText = com.facebook.appevents.h_2.O(composer2, R.string.proceed);
                    long proceedColor = app.theme.AppColors.accent;
                    d2.Modifier2 proceedModifier = rowScope.weight(modifier, 1.0F, true);
                    fq.Function0 proceedAction = this.secondaryAction;
                    boolean proceedChanged = composer2.changed(proceedAction);
                    Object proceedClick = composer2.rememberedValue();
                    if (proceedChanged || proceedClick == empty) {
                        proceedClick = new ActionCallback(16, proceedAction);
                        composer2.updateRememberedValue(proceedClick);
                    }
                    ComicComposeKt.dialogButton(proceedText, proceedModifier, proceedColor, textColor, 0L, (fq.Function0) proceedClick, composer2, 3072, 16);
                    // Three end(true) calls close the row, the card column and the outer box,
                    // matching the three startReusableNode calls above.
                    composer2.end(true);
                    composer2.end(true);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return qp.Unit.INSTANCE;
            }
            case 3:
                pe.CredentialParser.confirmDialog(this.primaryAction, this.secondaryAction, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return qp.Unit.INSTANCE;
            default:
                // Reached by any variant other than 0 to 3.
                ReadingScreenKt.readingDialog(this.primaryAction, this.secondaryAction, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return qp.Unit.INSTANCE;
        }
    }

    /**
     * Sets the same three fields as the three-argument constructor.
     */
    public CollectDialogContent(fq.Function0 function0,
                                fq.Function0 function02,
                                int extra, int variant) {
        this.variant = variant;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }
}
