/*
 * Composable body for a full-screen dimmed overlay that offers two ways past a locked chapter:
 * watching an advertisement or buying a monthly VIP plan. The constructor captures three
 * callbacks, a title, a price and the chapter charge data. invoke runs whenever the composer calls
 * this Function2, and it either emits the whole node tree or skips it. Each callback is wrapped in
 * a remembered action keyed on that callback, so an unchanged callback keeps the same action
 * object across recompositions. Charge fields that are missing fall back to zero or to empty text.
 */
package app.reader;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.JavaCompose;

import common.ComicNavigation;

import com.welbeno.en.flutter.comic_en.R;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterCharge;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaVipRechargeItem;


public final class VipDialogContent implements kotlin.jvm.functions.Function2 {
    /**
     * Wrapped in remembered ActionRunner objects and passed both to BackHandler and to the title
     * bar's callback; nothing else in invoke uses it.
     */
    public final kotlin.jvm.functions.Function0 onWatchAd;
    /**
     * Title bar text; a null value is replaced with an empty string before rendering.
     */
    public final String title;
    /**
     * Wrapped for the small button inside the ad card, which is separate from the full-width
     * button at the bottom of the VIP card.
     */
    public final kotlin.jvm.functions.Function0 onBuyVip;
    /**
     * May be null. Every field read below null-checks it and falls back to zero or empty text, and
     * it is also a remember key for the bottom button's action.
     */
    public final ReadMangaChapterCharge charge;
    /**
     * Single-argument callback, wrapped together with charge in the bottom button's remembered
     * action.
     */
    public final kotlin.jvm.functions.Function1 onRenew;
    /**
     * Rendered as the large figure before "/month". It goes through String.valueOf instead of an
     * empty fallback, so a null value shows as the text null.
     */
    public final String price;

    public VipDialogContent(kotlin.jvm.functions.Function0 function0, String str, kotlin.jvm.functions.Function0 function02, ReadMangaChapterCharge readMangaChapterCharge, kotlin.jvm.functions.Function1 function1, String str2) {
        this.onWatchAd = function0;
        this.title = str;
        this.onBuyVip = function02;
        this.charge = readMangaChapterCharge;
        this.onRenew = function1;
        this.price = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerArg = (Composer) obj;
        int changed = (Integer) obj2;
        // Low two bits equal to 2 mean the caller reports no change. For example, changed 2 gives
        // 2&3 = 2, so shouldCompose is false. Changed 0 or 3 gives true, and 3 also sets
        // forceFlag.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = composerArg;
        // When shouldExecute returns false, the else branch skips this group and the previously
        // emitted tree stays in place.
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            kotlin.jvm.functions.Function0 function0 = this.onWatchAd;
            boolean changedDismiss = composer.changed(function0);
            // rememberedValue and updateRememberedValue act on the slot at the current position.
            // Every remember step below must therefore run in the same order on each pass, or
            // values land in the wrong slots.
            Object dismissAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new ActionRunner is built only when changedDismiss is true or rememberedValue()
            // returned the empty marker. Otherwise the remembered instance is reused.
            if (changedDismiss || dismissAction == empty) {
                dismissAction = new app.compose.screens.ActionRunner(19, function0);
                composer.updateRememberedValue(dismissAction);
            }
            // Enabled is the literal true, so a back press goes to dismissAction for as long as
            // this dialog stays in the composition.
            BackHandlerKt.BackHandler(true, (kotlin.jvm.functions.Function0) dismissAction, composer, 6, 0);
            // Built once and reused for the overlay, the content alignment and the width of both
            // cards.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The overlay fills width and then height. It is painted with black passed through
            // JavaCompose.copy with 0.7, on a rectangle shape.
            Modifier dimmedBackground = JavaCompose.background(fillWidth.then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), JavaCompose.copy(ColorKt.Color(0xFF000000L), 0.7F), RectangleShapeKt.getRectangleShape());
            Object overlayClick = composer.rememberedValue();
            // This click handler captures no per-call values, so it has no change key and is built
            // only when rememberedValue() returns the empty marker.
            if (overlayClick == empty) {
                overlayClick = new app.di.LazyProvider(2);
                composer.updateRememberedValue(overlayClick);
            }
            // The overlay's click handler is attached without a ripple. Passing the remembered
            // object keeps the same handler instance between recompositions.
            Modifier overlayModifier = ComicNavigation.INSTANCE.noRippleClickable(dimmedBackground, (kotlin.jvm.functions.Function0) overlayClick);
            Alignment topStart = Alignment.Companion.getTopStart();
            // Box policy with top-start alignment and false for propagating minimum constraints;
            // each Box below uses the same call.
            MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // Long.hashCode folds the 64-bit key into an int by XOR-ing its two halves:
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int overlayHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier);
            ComposeUiNode.Companion.getClass();
            // One node factory is fetched here and shared by every createNode call in this method.
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Every layout block below repeats this sequence: take the policy, locals and hash;
            // call startReusableNode(); call createNode(nodeFactory) or useNode(); then apply the
            // measure policy, locals, hash and modifier in that order.
            if (composer.getInserting()) {
                // createNode runs only while the composer is inserting, on the first composition
                // at this position; later passes call useNode and move onto the existing node.
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setter functions fetched in this block are reused unchanged by every later node
            // block, through JavaCompose.set and JavaCompose.keyHash.
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaCompose.set(composer, overlayPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaCompose.set(composer, overlayLocals, setLocals);
            Integer overlayHashBoxed = overlayHash;
            kotlin.jvm.functions.Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaCompose.set(composer, overlayHashBoxed, setHash);
            kotlin.jvm.functions.Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaCompose.reconcile(composer, applyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaCompose.set(composer, overlayMaterialized, setModifier);
            // The title and close handler are prepared inside the overlay Box, so the title bar
            // becomes its first child, ahead of the content column.
            String str3 = this.title;
            // Starts empty and is replaced only in the subscription check near the end; the
            // auto-renew Text is emitted either way.
            String autoRenewText = "";
            if (str3 == null) {
                str3 = "";
            }
            boolean changedClose = composer.changed(function0);
            // A second slot keyed on the same callback. dismissAction and closeAction are distinct
            // ActionRunner objects built with different first arguments.
            Object closeAction = composer.rememberedValue();
            if (changedClose || closeAction == empty) {
                closeAction = new app.compose.screens.ActionRunner(20, function0);
                composer.updateRememberedValue(closeAction);
            }
            ReadingScreenKt.renderTitleBar(str3, (kotlin.jvm.functions.Function0) closeAction, composer, 0);
            Alignment topCenter = Alignment.Companion.getTopCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The content column is a sibling of the title bar inside the overlay Box, placed at
            // top center across the full width.
            Modifier contentAligned = boxScope.align(fillWidth, topCenter);
            Object contentClick = composer.rememberedValue();
            // Same keyless remember pattern as the overlay handler, in its own slot, which gives
            // the content column a separate handler instance.
            if (contentClick == empty) {
                contentClick = new app.di.LazyProvider(2);
                composer.updateRememberedValue(contentClick);
            }
            Modifier contentModifier = ComicNavigation.INSTANCE.noRippleClickable(contentAligned, (kotlin.jvm.functions.Function0) contentClick);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal verticalAlignment = Alignment.Companion.getStart();
            // Top arrangement with start alignment. These two values are reused by every column
            // except the centered price column.
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, verticalAlignment, composer, 0);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaCompose.set(composer, contentPolicy, setMeasurePolicy);
            JavaCompose.set(composer, contentLocals, setLocals);
            JavaCompose.keyHash(composer, contentHash, setHash, applyHash);
            JavaCompose.set(composer, contentMaterialized, setModifier);
            // Shared spacing of 20 units, used for the card margins, the inner padding and the ad
            // button's end inset.
            float outerPadding = 20;
            Modifier.Companion modifier = Modifier.Companion;
            // Ad card: padding 20 on every side, then full width, then height 101.
            Modifier adCardModifier = JavaCompose.height(JavaCompose.padding(modifier, outerPadding).then(fillWidth), 101);
            MeasurePolicy adCardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int adCardHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap adCardLocals = composer.getCurrentCompositionLocalMap();
            Modifier adCardMaterialized = ComposedModifierKt.materializeModifier(composer, adCardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaCompose.set(composer, adCardPolicy, setMeasurePolicy);
            JavaCompose.set(composer, adCardLocals, setLocals);
            JavaCompose.keyHash(composer, adCardHash, setHash, applyHash);
            JavaCompose.set(composer, adCardMaterialized, setModifier);
            // The background drawable follows isDarkMode; the VIP card below makes the same choice
            // between its own pair of drawables.
            Painter adBackground = PainterResources_androidKt.painterResource(app.compose.screens.ComicComposeKt.isDarkMode(composer, 0) ? R.drawable.bg_dialog_dark_vip_ignore_ad
                    : R.drawable.bg_dialog_vip_ignore_ad, composer, 0);
            // fillMaxSize with FillBounds stretches each card background to the card's bounds
            // whatever the image's aspect ratio; both images share these two values.
            Modifier palette = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            ContentScale contentScale = ContentScale.Companion.getFillBounds();
            ImageKt.Image(adBackground, null, palette, null, contentScale, 0.0F, null, composer, 25016, 104);
            // Text column at the card's left: start padding 20, centered vertically, fixed width
            // 200. The right side is left for the button that is aligned center-end below.
            Modifier adTextModifier = JavaCompose.width(boxScope.align(JavaCompose.padding(modifier, outerPadding, 0.0F, 0.0F, 0.0F), Alignment.Companion.getCenterStart()), 200);
            MeasurePolicy adTextPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, verticalAlignment, composer, 0);
            int adTextHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap adTextLocals = composer.getCurrentCompositionLocalMap();
            Modifier adTextMaterialized = ComposedModifierKt.materializeModifier(composer, adTextModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaCompose.set(composer, adTextPolicy, setMeasurePolicy);
            JavaCompose.set(composer, adTextLocals, setLocals);
            JavaCompose.keyHash(composer, adTextHash, setHash, applyHash);
            JavaCompose.set(composer, adTextMaterialized, setModifier);
            // Read once into a local so that each null check below works on the same reference.
            ReadMangaChapterCharge readMangaChapterCharge = this.charge;
            Integer adFreeChapterCount;
            int chapterCount;
            // A null charge and a null count both give 0. A count of 3 yields "Watch an
            // advertisement to unlock 3 chapters."; a missing one yields "unlock 0 chapters.".
            if (readMangaChapterCharge != null && (adFreeChapterCount = readMangaChapterCharge.getAdFreeChapterCount()) != null) {
                chapterCount = adFreeChapterCount;
            } else {
                chapterCount = 0;
            }
            String unlockText = "Watch an advertisement to unlock " + chapterCount + " chapters.";
            long unlockTextSize = TextUnitKt.getSp(16);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            JavaCompose.Text(unlockText, null, 0L, null, unlockTextSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597440, 0, 262062);
            Integer dailyAdFreeLimit;
            int dailyLimit;
            // Same fallback for the daily limit: 5 gives "Today chances: 5", and null gives "Today
            // chances: 0".
            if (readMangaChapterCharge != null && (dailyAdFreeLimit = readMangaChapterCharge.getDailyAdFreeLimit()) != null) {
                dailyLimit = dailyAdFreeLimit;
            } else {
                dailyLimit = 0;
            }
            String chancesText = "Today chances: " + dailyLimit;
            long chancesTextSize = TextUnitKt.getSp(14);
            long grayColor = ColorKt.Color(4288256409L);
            // Gap of 4, used above the chances line and the original-price line and before
            // "/month".
            float smallGap = 4;
            JavaCompose.Text(chancesText, JavaCompose.padding(modifier, 0.0F, smallGap, 0.0F, 0.0F), grayColor, null, chancesTextSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
            // Closes the ad text column; the button that follows becomes the second child of the
            // ad card Box.
            composer.endNode();
            // Button placed at center-end with end padding 20, height 34 and width 95.
            Modifier adButtonModifier = JavaCompose.width(JavaCompose.height(boxScope.align(JavaCompose.padding(modifier, 0.0F, 0.0F, outerPadding, 0.0F), Alignment.Companion.getCenterEnd()), 34), 95);
            ButtonDefaults defaults = ButtonDefaults.INSTANCE;
            long buttonColor = ColorKt.Color(4293995564L);
            long contentColor = ColorKt.Color(0xFFFFFFFFL);
            // Computed once and passed to both buttonColors calls.
            int colorsFlags = ButtonDefaults.$stable << 12 | 0x36;
            ButtonColors colors = JavaCompose.buttonColors(buttonColor, contentColor, 0L, 0L, composer, colorsFlags, 12);
            // Radius 17 is half of the 34 height, which makes the ends fully round.
            RoundedCornerShape adButtonShape = JavaCompose.roundedCornerShape(17);
            float zero = 0;
            // Zero content padding on all four sides; the bottom button reuses the same zero
            // value.
            PaddingValues adButtonPadding = JavaCompose.paddingValues(zero, zero, zero, zero);
            kotlin.jvm.functions.Function0 buyVip = this.onBuyVip;
            boolean changedBuyVip = composer.changed(buyVip);
            Object buyVipAction = composer.rememberedValue();
            // Same rebuild rule as the earlier actions, keyed here on onBuyVip.
            if (changedBuyVip || buyVipAction == empty) {
                buyVipAction = new app.compose.screens.ActionRunner(21, buyVip);
                composer.updateRememberedValue(buyVipAction);
            }
            ButtonKt.Button((kotlin.jvm.functions.Function0) buyVipAction, adButtonModifier, false, adButtonShape, colors, null, null, adButtonPadding, null, ComposableSingletons.b, composer, 817889280, 356);
            // Closes the ad card Box; the VIP card that follows is the next child of the content
            // column.
            composer.endNode();
            // VIP card: horizontal padding 20, no vertical padding, full width, height 304.
            Modifier vipCardModifier = JavaCompose.height(JavaCompose.padding(modifier, outerPadding, 0.0F, outerPadding, 0.0F).then(fillWidth), 304);
            MeasurePolicy vipCardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int vipCardHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap vipCardLocals = composer.getCurrentCompositionLocalMap();
            Modifier vipCardMaterialized = ComposedModifierKt.materializeModifier(composer, vipCardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaCompose.set(composer, vipCardPolicy, setMeasurePolicy);
            JavaCompose.set(composer, vipCardLocals, setLocals);
            JavaCompose.keyHash(composer, vipCardHash, setHash, applyHash);
            JavaCompose.set(composer, vipCardMaterialized, setModifier);
            ImageKt.Image(PainterResources_androidKt.painterResource(app.compose.screens.ComicComposeKt.isDarkMode(composer, 0) ? R.drawable.bg_dialog_dark_vip : R.drawable.bg_dialog_vip, composer, 0), null, palette,
                    null, contentScale, 0.0F, null, composer, 25016, 104);
            // Column padded 20 inside the VIP card. It is emitted after the background image, so
            // it is drawn above it.
            Modifier vipColumnModifier = JavaCompose.padding(modifier, outerPadding);
            MeasurePolicy vipColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, verticalAlignment, composer, 0);
            int vipColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap vipColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier vipColumnMaterialized = ComposedModifierKt.materializeModifier(composer, vipColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaCompose.set(composer, vipColumnPolicy, setMeasurePolicy);
            JavaCompose.set(composer, vipColumnLocals, setLocals);
            JavaCompose.keyHash(composer, vipColumnHash, setHash, applyHash);
            JavaCompose.set(composer, vipColumnMaterialized, setModifier);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // HorizontalAlignElement centers this Box within the VIP column, which otherwise
            // aligns its children to start.
            HorizontalAlignElement nameBoxModifier = new HorizontalAlignElement(centerHorizontally);
            MeasurePolicy nameBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int nameBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap nameBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameBoxMaterialized = ComposedModifierKt.materializeModifier(composer, nameBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaCompose.set(composer, nameBoxPolicy, setMeasurePolicy);
            JavaCompose.set(composer, nameBoxLocals, setLocals);
            JavaCompose.keyHash(composer, nameBoxHash, setHash, applyHash);
            JavaCompose.set(composer, nameBoxMaterialized, setModifier);
            ReadMangaVipRechargeItem vipMessage;
            String name;
            // A missing link anywhere in the chain (charge, its VIP message or the name) gives an
            // empty name.
            if (readMangaChapterCharge == null || (vipMessage = readMangaChapterCharge.getVipMessage()) == null || (name = vipMessage.getName()) == null) {
                name = "";
            }
            JavaCompose.Text(name, null, contentColor, null, TextUnitKt.getSp(18), null, fontWeight, null, 0L, null, JavaCompose.textAlign(3), 0L, 0,
                    false, 0, 0, null, null, composer, 1597824, 0, 261034);
            // Closes the name Box; a spacer of 30 then separates the name from the price block.
            composer.endNode();
            SpacerKt.Spacer(JavaCompose.height(modifier, 30), composer, 0);
            HorizontalAlignElement priceColumnModifier = new HorizontalAlignElement(centerHorizontally);
            // The only column here aligned center-horizontally, so the price row, the original
            // price and the description are each centered.
            MeasurePolicy priceColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, centerHorizontally, composer, 48);
            int priceColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap priceColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier priceColumnMaterialized = ComposedModifierKt.materializeModifier(composer, priceColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaCompose.set(composer, priceColumnPolicy, setMeasurePolicy);
            JavaCompose.set(composer, priceColumnLocals, setLocals);
            JavaCompose.keyHash(composer, priceColumnHash, setHash, applyHash);
            JavaCompose.set(composer, priceColumnMaterialized, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            // Row whose children are centered vertically; the "/month" text overrides this with
            // bottom alignment.
            MeasurePolicy priceRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
            int priceRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap priceRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier priceRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaCompose.set(composer, priceRowPolicy, setMeasurePolicy);
            JavaCompose.set(composer, priceRowLocals, setLocals);
            JavaCompose.keyHash(composer, priceRowHash, setHash, applyHash);
            JavaCompose.set(composer, priceRowMaterialized, setModifier);
            String str6 = String.valueOf(this.price);
            long priceTextSize = TextUnitKt.getSp(32);
            JavaCompose.Text(str6, null, ColorKt.Color(4294925658L), null, priceTextSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597824, 0, 262058);
            long monthTextSize = TextUnitKt.getSp(16);
            Alignment.Vertical bottomAlignment = Alignment.Companion.getBottom();
            // Bottom alignment, start padding 4 and bottom padding 2 place "/month" toward the
            // row's bottom edge, beside the larger size-32 price.
            JavaCompose.Text("/month", JavaCompose.padding(new VerticalAlignElement(bottomAlignment), smallGap, 0.0F, 0.0F, 2), 0L, null, monthTextSize, null, fontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262060);
            // Closes the price row; the next two texts belong to the centered price column.
            composer.endNode();
            ReadMangaVipRechargeItem vipMessage1;
            String currencyUnit;
            if (readMangaChapterCharge == null || (vipMessage1 = readMangaChapterCharge.getVipMessage()) == null
                    || (currencyUnit = vipMessage1.getCurrencyUnit()) == null) {
                currencyUnit = "";
            }
            Object monthlyVipOriginalPrice;
            // Typed Object, so the concatenation below uses its string form; null is replaced with
            // an empty string.
            if (readMangaChapterCharge == null || (monthlyVipOriginalPrice = readMangaChapterCharge.getMonthlyVipOriginalPrice()) == null) {
                monthlyVipOriginalPrice = "";
            }
            // Joins the currency unit, the original price and the suffix. "USD" and 9.99 give
            // "USD9.99/month"; with both missing the result is just "/month".
            String str5 = currencyUnit + monthlyVipOriginalPrice + "/month";
            long originalPriceTextSize = TextUnitKt.getSp(18);
            long originalPriceColor = ColorKt.Color(4287927444L);
            // Shown struck through, at size 18, with top padding 4.
            JavaCompose.Text(str5, JavaCompose.padding(modifier, 0.0F, smallGap, 0.0F, 0.0F), originalPriceColor, null, originalPriceTextSize, null, null, null, 0L,
                    TextDecoration.Companion.getLineThrough(), null, 0L, 0, false, 0, 0, null, null, composer, 805331376, 0, 261608);
            ReadMangaVipRechargeItem vipMessage2;
            String desc;
            // The description falls back to empty through the same null chain as the name.
            if (readMangaChapterCharge == null || (vipMessage2 = readMangaChapterCharge.getVipMessage()) == null || (desc = vipMessage2.getDesc()) == null) {
                desc = "";
            }
            long descTextSize = TextUnitKt.getSp(12);
            long descColor = ColorKt.Color(4288256409L);
            JavaCompose.Text(desc, JavaCompose.padding(modifier, 0.0F, 6, 0.0F, 0.0F), descColor, null, descTextSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
            // Closes the price column; a spacer of 10 follows before the benefit rows.
            composer.endNode();
            SpacerKt.Spacer(JavaCompose.height(modifier, 10), composer, 0);
            // Benefits column with a plain Modifier and the shared top/start layout; it holds two
            // rows.
            MeasurePolicy benefitsPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, verticalAlignment, composer, 0);
            int benefitsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap benefitsLocals = composer.getCurrentCompositionLocalMap();
            Modifier benefitsMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaCompose.set(composer, benefitsPolicy, setMeasurePolicy);
            JavaCompose.set(composer, benefitsLocals, setLocals);
            JavaCompose.keyHash(composer, benefitsHash, setHash, applyHash);
            JavaCompose.set(composer, benefitsMaterialized, setModifier);
            // Each benefit row pairs the same escaped character with a line of text, centered
            // vertically.
            MeasurePolicy accessRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
            int accessRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap accessRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier accessRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaCompose.set(composer, accessRowPolicy, setMeasurePolicy);
            JavaCompose.set(composer, accessRowLocals, setLocals);
            JavaCompose.keyHash(composer, accessRowHash, setHash, applyHash);
            JavaCompose.set(composer, accessRowMaterialized, setModifier);
            JavaCompose.Text("\ud83d\udc51", null, 0L, null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24582, 0, 262126);
            long accessTextSize = TextUnitKt.getSp(12);
            long accessColor = ColorKt.Color(4294808870L);
            float rowGap = 8;
            // Start padding 8 separates the text from the leading character; the second row uses
            // the same gap.
            JavaCompose.Text("Unlimited access to all comics for month", JavaCompose.padding(modifier, rowGap, 0.0F, 0.0F, 0.0F), accessColor,
                    null, accessTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120);
            composer.endNode();
            // Top padding 8 spaces this row below the first benefit row.
            Modifier noAdsRowModifier = JavaCompose.padding(modifier, 0.0F, rowGap, 0.0F, 0.0F);
            MeasurePolicy noAdsRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
            int noAdsRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap noAdsRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier noAdsRowMaterialized = ComposedModifierKt.materializeModifier(composer, noAdsRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaCompose.set(composer, noAdsRowPolicy, setMeasurePolicy);
            JavaCompose.set(composer, noAdsRowLocals, setLocals);
            JavaCompose.keyHash(composer, noAdsRowHash, setHash, applyHash);
            JavaCompose.set(composer, noAdsRowMaterialized, setModifier);
            JavaCompose.Text("\ud83d\udc51", null, 0L, null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24582, 0, 262126);
            long noAdsTextSize = TextUnitKt.getSp(12);
            long noAdsColor = ColorKt.Color(4294808870L);
            JavaCompose.Text("Remove all advertisements", JavaCompose.padding(modifier, rowGap, 0.0F, 0.0F, 0.0F), noAdsColor, null, noAdsTextSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120);
            // The first endNode closes the second row and the next one closes the benefits column.
            composer.endNode();
            composer.endNode();
            // Spacer of 8, then the full-width button of height 35 at the bottom of the VIP
            // column.
            SpacerKt.Spacer(JavaCompose.height(modifier, rowGap), composer, 0);
            Modifier vipButtonModifier = JavaCompose.height(fillWidth, 35);
            ButtonColors vipButtonColors = JavaCompose.buttonColors(ColorKt.Color(4293995564L), contentColor, 0L, 0L, composer, colorsFlags, 12);
            RoundedCornerShape vipButtonShape = JavaCompose.roundedCornerShape(22);
            PaddingValues vipButtonPadding = JavaCompose.paddingValues(zero, zero, zero, zero);
            kotlin.jvm.functions.Function1 renew = this.onRenew;
            // The non-short-circuit | makes both checks run on every pass. With ||, a true first
            // result would skip changedInstance and shift the slots that later reads depend on.
            boolean changedRenew = composer.changed(renew) | composer.changedInstance(readMangaChapterCharge);
            Object renewAction = composer.rememberedValue();
            if (changedRenew || renewAction == empty) {
                // The action captures both renew and charge, so it is rebuilt when either of them
                // changes.
                renewAction = new app.ads.ActionDispatcher(24, renew, readMangaChapterCharge);
                composer.updateRememberedValue(renewAction);
            }
            ButtonKt.Button((kotlin.jvm.functions.Function0) renewAction, vipButtonModifier, false, vipButtonShape, vipButtonColors, null, null, vipButtonPadding, null, ComposableSingletons.c, composer, 817889328, 356);
            // The auto-renew text is set only when the VIP message reports isSubscribe equal to 1;
            // null or any other value leaves it empty.
            if (readMangaChapterCharge != null) {
                ReadMangaVipRechargeItem vipMessage3 = readMangaChapterCharge.getVipMessage();
                if (vipMessage3 != null) {
                    Integer subscribe = vipMessage3.isSubscribe();
                    if (subscribe != null && subscribe.intValue() == 1) {
                        autoRenewText = "Auto renew. Cancel anytime";
                    }
                }
            }
            long autoRenewTextSize = TextUnitKt.getSp(12);
            long autoRenewColor = ColorKt.Color(4288256409L);
            // Centered below the button with top padding 9; an empty string is still emitted as a
            // Text.
            JavaCompose.Text(autoRenewText, JavaCompose.padding(new HorizontalAlignElement(centerHorizontally), 0.0F, 9, 0.0F, 0.0F), autoRenewColor, null, autoRenewTextSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
            // Each composer.endNode() pairs with one earlier startReusableNode() block. These four match, innermost
            // first, the VIP column, the VIP card, the content column and the overlay box.
            // Removing or reordering one breaks that pairing.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // On a skipped pass the composer jumps past this group's slots and leaves the prior
            // tree unchanged.
            composer.skipToGroupEnd();
        }
        // Function2 must return a value, so Unit is returned on both the composed and the skipped
        // paths.
        return kotlin.Unit.INSTANCE;
    }
}
