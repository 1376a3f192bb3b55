package app.reader;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;

import b3.e1_2;

import com.welbeno.en.flutter.comic_en.R;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterCharge;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaVipRechargeItem;

import k0.a2_2;
import k0.g2_2;
import k0.i2_2;
import k0.p2_2;
import k0.z2;

import p1.t1_2;

/**
 * Body of the reader's VIP dialog: a dimmed overlay with a title bar, an ad-unlock card and a VIP
 * offer card. charge, title and the parts of the VIP message may be null; each one falls back to
 * "" or 0 where it is used.
 */
public final class VipDialogContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onWatchAd;
    public final String title;
    public final kotlin.jvm.functions.Function0 onBuyVip;
    public final ReadMangaChapterCharge charge;
    public final kotlin.jvm.functions.Function1 onRenew;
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
        p1.n composerArg = (p1.n) obj;
        int changed = (Integer) obj2;
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        p1.r_2 composer = (p1.r_2) composerArg;
        if (composer.S(forceFlag, shouldCompose)) {
            kotlin.jvm.functions.Function0 function0 = this.onWatchAd;
            boolean changedDismiss = composer.g(function0);
            Object dismissAction = composer.N();
            p1.e_2 empty = p1.m_2.a;
            // A new ActionRunner is built only when changedDismiss is true or N() returned the
            // empty marker. Otherwise the instance returned by N() is reused.
            if (changedDismiss || dismissAction == empty) {
                dismissAction = new app.compose.screens.ActionRunner(19, function0);
                composer.l0(dismissAction);
            }
            // onWatchAd feeds this handler and the title bar's close action below. No button in
            // this dialog calls it.
            com.facebook.appevents.n.a(true, (kotlin.jvm.functions.Function0) dismissAction, composer, 6, 0);
            d2.t_2 fillWidth = p2_2.a;
            d2.t_2 dimmedBackground = c0.p_2.e(fillWidth.then(p2_2.b), k2.t_2.b(k2.t_2.b, 14, 0.7F), k2.c0_2.b);
            Object overlayClick = composer.N();
            // This click handler captures no per-call values, so it has no change key and is built
            // only when N() returns the empty marker.
            if (overlayClick == empty) {
                overlayClick = new app.di.LazyProvider(2);
                composer.l0(overlayClick);
            }
            d2.t_2 overlayModifier = oc.n.a(dimmedBackground, (kotlin.jvm.functions.Function0) overlayClick);
            d2.k_2 topStart = d2.c_2.a;
            b3.x0_2 overlayPolicy = k0.s_2.d(topStart, false);
            int overlayHash = Long.hashCode(composer.T);
            t1_2 overlayLocals = composer.m();
            d2.t_2 overlayMaterialized = d2.a_2.c(overlayModifier, composer);
            d3.j_2.O8.getClass();
            d3.h_2 nodeFactory = d3.i_2.b;
            composer.e0();
            // Every layout block below repeats this sequence: take the policy, locals and hash;
            // call e0(); call l(nodeFactory) or o0(); then apply the measure policy, locals, hash
            // and modifier in that order.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            d3.g_2 setMeasurePolicy = d3.i_2.f;
            p1.h_2.B(setMeasurePolicy, overlayPolicy, composer);
            d3.g_2 setLocals = d3.i_2.e;
            p1.h_2.B(setLocals, overlayLocals, composer);
            Integer overlayHashBoxed = overlayHash;
            d3.g_2 setHash = d3.i_2.g;
            p1.h_2.t(composer, overlayHashBoxed, setHash);
            d3.d_2 applyHash = d3.i_2.h;
            p1.h_2.x(composer, applyHash);
            d3.g_2 setModifier = d3.i_2.d;
            p1.h_2.B(setModifier, overlayMaterialized, composer);
            String str3 = this.title;
            // autoRenewText stays empty unless the subscription flag near the end equals 1.
            String autoRenewText = "";
            // A null title is passed to the title bar as "".
            if (str3 == null) {
                str3 = "";
            }
            boolean changedClose = composer.g(function0);
            Object closeAction = composer.N();
            // This uses the same callback as the dismiss handler but a separate ActionRunner (code
            // 20 instead of 19) with its own change check.
            if (changedClose || closeAction == empty) {
                closeAction = new app.compose.screens.ActionRunner(20, function0);
                composer.l0(closeAction);
            }
            ReadingScreenKt.renderTitleBar(str3, (kotlin.jvm.functions.Function0) closeAction, composer, 0);
            d2.k_2 topCenter = d2.c_2.h;
            k0.w_2 boxScope = k0.w_2.a;
            d2.t_2 contentAligned = boxScope.a(fillWidth, topCenter);
            Object contentClick = composer.N();
            if (contentClick == empty) {
                contentClick = new app.di.LazyProvider(2);
                composer.l0(contentClick);
            }
            d2.t_2 contentModifier = oc.n.a(contentAligned, (kotlin.jvm.functions.Function0) contentClick);
            k0.i_2 verticalArrangement = k0.m_2.c;
            d2.i_2 verticalAlignment = d2.c_2.m;
            k0.y_2 contentPolicy = k0.x_2.a(verticalArrangement, verticalAlignment, composer, 0);
            int contentHash = Long.hashCode(composer.T);
            t1_2 contentLocals = composer.m();
            d2.t_2 contentMaterialized = d2.a_2.c(contentModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            p1.h_2.B(setMeasurePolicy, contentPolicy, composer);
            p1.h_2.B(setLocals, contentLocals, composer);
            com.mbridge.msdk.advanced.manager.e_2.r(contentHash, composer, setHash, composer, applyHash);
            p1.h_2.B(setModifier, contentMaterialized, composer);
            // 20 is shared by several paddings in both cards, so changing it moves all of them.
            float outerPadding = 20;
            d2.q_2 modifier = d2.q_2.a;
            d2.t_2 adCardModifier = p2_2.c(k0.b_2.v(modifier, outerPadding).then(fillWidth), 101);
            b3.x0_2 adCardPolicy = k0.s_2.d(topStart, false);
            int adCardHash = Long.hashCode(composer.T);
            t1_2 adCardLocals = composer.m();
            d2.t_2 adCardMaterialized = d2.a_2.c(adCardModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            p1.h_2.B(setMeasurePolicy, adCardPolicy, composer);
            p1.h_2.B(setLocals, adCardLocals, composer);
            com.mbridge.msdk.advanced.manager.e_2.r(adCardHash, composer, setHash, composer, applyHash);
            p1.h_2.B(setModifier, adCardMaterialized, composer);
            // isDarkMode is read on every pass, so each card background follows the current theme.
            p2.b_2 adBackground = bt.m_2.F(app.compose.screens.ComicComposeKt.isDarkMode(composer) ? R.drawable.bg_dialog_dark_vip_ignore_ad
                    : R.drawable.bg_dialog_vip_ignore_ad, composer, 0);
            k0.k0_2 palette = p2_2.c;
            e1_2 contentScale = b3.l_2.f;
            c0.p_2.c(adBackground, null, palette, null, contentScale, 0.0F, null, composer, 25016, 104);
            d2.t_2 adTextModifier = p2_2.q(boxScope.a(k0.b_2.z(modifier, outerPadding, 0.0F, 0.0F, 0.0F, 14), d2.c_2.d), 200);
            k0.y_2 adTextPolicy = k0.x_2.a(verticalArrangement, verticalAlignment, composer, 0);
            int adTextHash = Long.hashCode(composer.T);
            t1_2 adTextLocals = composer.m();
            d2.t_2 adTextMaterialized = d2.a_2.c(adTextModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            p1.h_2.B(setMeasurePolicy, adTextPolicy, composer);
            p1.h_2.B(setLocals, adTextLocals, composer);
            com.mbridge.msdk.advanced.manager.e_2.r(adTextHash, composer, setHash, composer, applyHash);
            p1.h_2.B(setModifier, adTextMaterialized, composer);
            ReadMangaChapterCharge readMangaChapterCharge = this.charge;
            Integer adFreeChapterCount;
            int chapterCount;
            // If charge or its count is missing, the sentence is built with 0 instead of being
            // left out.
            if (readMangaChapterCharge != null && (adFreeChapterCount = readMangaChapterCharge.getAdFreeChapterCount()) != null) {
                chapterCount = adFreeChapterCount;
            } else {
                chapterCount = 0;
            }
            String unlockText = nj.a_2.i(chapterCount, "Watch an advertisement to unlock ", " chapters.");
            long unlockTextSize = rp.f0_2.n(16);
            s3.k_2 fontWeight = s3.k_2.g;
            TextKt.Text_Nvy7gAk(unlockText, null, 0L, null, unlockTextSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597440, 0, 262062);
            Integer dailyAdFreeLimit;
            int dailyLimit;
            // The daily limit uses the same fallback: missing data reads as 0 chances.
            if (readMangaChapterCharge != null && (dailyAdFreeLimit = readMangaChapterCharge.getDailyAdFreeLimit()) != null) {
                dailyLimit = dailyAdFreeLimit;
            } else {
                dailyLimit = 0;
            }
            String chancesText = com.mbridge.msdk.advanced.manager.e_2.g(dailyLimit, "Today chances: ");
            long chancesTextSize = rp.f0_2.n(14);
            long grayColor = k2.c0_2.e(4288256409L);
            // 4 is shared by several small offsets below, so changing it moves all of them.
            float smallGap = 4;
            TextKt.Text_Nvy7gAk(chancesText, k0.b_2.z(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), grayColor, null, chancesTextSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
            composer.r(true);
            d2.t_2 adButtonModifier = p2_2.q(p2_2.c(boxScope.a(k0.b_2.z(modifier, 0.0F, 0.0F, outerPadding, 0.0F, 11), d2.c_2.f), 34), 95);
            ButtonDefaults defaults = ButtonDefaults.INSTANCE;
            long buttonColor = k2.c0_2.e(4293995564L);
            long contentColor = k2.t_2.d;
            // Shift binds tighter than |, so this is ($stable << 12) | 0x36. 0x36 is 54, with bits
            // 1, 2, 4 and 5 set. The VIP button's colors reuse the same value.
            int colorsFlags = ButtonDefaults.$stable << 12 | 0x36;
            ButtonColors colors = defaults.buttonColors_ro_MJ88(buttonColor, contentColor, 0L, 0L, composer, colorsFlags, 12);
            s0.h_2 adButtonShape = s0.i_2.a(17);
            float zero = 0;
            a2_2 adButtonPadding = new a2_2(zero, zero, zero, zero);
            // The ad card's button calls onBuyVip, not onWatchAd. Its label comes from
            // ComposableSingletons.b.
            kotlin.jvm.functions.Function0 buyVip = this.onBuyVip;
            boolean changedBuyVip = composer.g(buyVip);
            Object buyVipAction = composer.N();
            if (changedBuyVip || buyVipAction == empty) {
                buyVipAction = new app.compose.screens.ActionRunner(21, buyVip);
                composer.l0(buyVipAction);
            }
            ButtonKt.Button((kotlin.jvm.functions.Function0) buyVipAction, adButtonModifier, false, adButtonShape, colors, null, null, adButtonPadding, null, ComposableSingletons.b, composer, 817889280, 356);
            composer.r(true);
            d2.t_2 vipCardModifier = p2_2.c(k0.b_2.z(modifier, outerPadding, 0.0F, outerPadding, 0.0F, 10).then(fillWidth), 304);
            b3.x0_2 vipCardPolicy = k0.s_2.d(topStart, false);
            int vipCardHash = Long.hashCode(composer.T);
            t1_2 vipCardLocals = composer.m();
            d2.t_2 vipCardMaterialized = d2.a_2.c(vipCardModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            p1.h_2.B(setMeasurePolicy, vipCardPolicy, composer);
            p1.h_2.B(setLocals, vipCardLocals, composer);
            com.mbridge.msdk.advanced.manager.e_2.r(vipCardHash, composer, setHash, composer, applyHash);
            p1.h_2.B(setModifier, vipCardMaterialized, composer);
            c0.p_2.c(bt.m_2.F(app.compose.screens.ComicComposeKt.isDarkMode(composer) ? R.drawable.bg_dialog_dark_vip : R.drawable.bg_dialog_vip, composer, 0), null, palette,
                    null, contentScale, 0.0F, null, composer, 25016, 104);
            d2.t_2 vipColumnModifier = k0.b_2.v(modifier, outerPadding);
            k0.y_2 vipColumnPolicy = k0.x_2.a(verticalArrangement, verticalAlignment, composer, 0);
            int vipColumnHash = Long.hashCode(composer.T);
            t1_2 vipColumnLocals = composer.m();
            d2.t_2 vipColumnMaterialized = d2.a_2.c(vipColumnModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            p1.h_2.B(setMeasurePolicy, vipColumnPolicy, composer);
            p1.h_2.B(setLocals, vipColumnLocals, composer);
            com.mbridge.msdk.advanced.manager.e_2.r(vipColumnHash, composer, setHash, composer, applyHash);
            p1.h_2.B(setModifier, vipColumnMaterialized, composer);
            d2.i_2 centerHorizontally = d2.c_2.n;
            k0.x0_2 nameBoxModifier = new k0.x0_2(centerHorizontally);
            b3.x0_2 nameBoxPolicy = k0.s_2.d(topStart, false);
            int nameBoxHash = Long.hashCode(composer.T);
            t1_2 nameBoxLocals = composer.m();
            d2.t_2 nameBoxMaterialized = d2.a_2.c(nameBoxModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            p1.h_2.B(setMeasurePolicy, nameBoxPolicy, composer);
            p1.h_2.B(setLocals, nameBoxLocals, composer);
            com.mbridge.msdk.advanced.manager.e_2.r(nameBoxHash, composer, setHash, composer, applyHash);
            p1.h_2.B(setModifier, nameBoxMaterialized, composer);
            ReadMangaVipRechargeItem vipMessage;
            String name;
            // A missing charge, VIP message or name gives an empty name line.
            if (readMangaChapterCharge == null || (vipMessage = readMangaChapterCharge.getVipMessage()) == null || (name = vipMessage.getName()) == null) {
                name = "";
            }
            TextKt.Text_Nvy7gAk(name, null, contentColor, null, rp.f0_2.n(18), null, fontWeight, null, 0L, null, new z3.k_2(3), 0L, 0,
                    false, 0, 0, null, null, composer, 1597824, 0, 261034);
            composer.r(true);
            k0.b_2.c(p2_2.c(modifier, 30), composer);
            k0.x0_2 priceColumnModifier = new k0.x0_2(centerHorizontally);
            k0.y_2 priceColumnPolicy = k0.x_2.a(verticalArrangement, centerHorizontally, composer, 48);
            int priceColumnHash = Long.hashCode(composer.T);
            t1_2 priceColumnLocals = composer.m();
            d2.t_2 priceColumnMaterialized = d2.a_2.c(priceColumnModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            p1.h_2.B(setMeasurePolicy, priceColumnPolicy, composer);
            p1.h_2.B(setLocals, priceColumnLocals, composer);
            com.mbridge.msdk.advanced.manager.e_2.r(priceColumnHash, composer, setHash, composer, applyHash);
            p1.h_2.B(setModifier, priceColumnMaterialized, composer);
            d2.j_2 centerVertically = d2.c_2.k;
            k0.h_2 horizontalArrangement = k0.m_2.a;
            i2_2 priceRowPolicy = g2_2.a(horizontalArrangement, centerVertically, composer, 48);
            int priceRowHash = Long.hashCode(composer.T);
            t1_2 priceRowLocals = composer.m();
            d2.t_2 priceRowMaterialized = d2.a_2.c(modifier, composer);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            p1.h_2.B(setMeasurePolicy, priceRowPolicy, composer);
            p1.h_2.B(setLocals, priceRowLocals, composer);
            com.mbridge.msdk.advanced.manager.e_2.r(priceRowHash, composer, setHash, composer, applyHash);
            p1.h_2.B(setModifier, priceRowMaterialized, composer);
            String str6 = String.valueOf(this.price);
            long priceTextSize = rp.f0_2.n(32);
            TextKt.Text_Nvy7gAk(str6, null, k2.c0_2.e(4294925658L), null, priceTextSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597824, 0, 262058);
            long monthTextSize = rp.f0_2.n(16);
            d2.j_2 bottomAlignment = d2.c_2.l;
            TextKt.Text_Nvy7gAk("/month", k0.b_2.z(new z2(bottomAlignment), smallGap, 0.0F, 0.0F, 2, 6), 0L, null, monthTextSize, null, fontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262060);
            composer.r(true);
            ReadMangaVipRechargeItem vipMessage1;
            String currencyUnit;
            // The currency and the original price fall back to "" independently of each other.
            if (readMangaChapterCharge == null || (vipMessage1 = readMangaChapterCharge.getVipMessage()) == null
                    || (currencyUnit = vipMessage1.getCurrencyUnit()) == null) {
                currencyUnit = "";
            }
            Object monthlyVipOriginalPrice;
            if (readMangaChapterCharge == null || (monthlyVipOriginalPrice = readMangaChapterCharge.getMonthlyVipOriginalPrice()) == null) {
                monthlyVipOriginalPrice = "";
            }
            // monthlyVipOriginalPrice is an Object, so its toString() is what gets concatenated.
            // For example, currency "$" and original price 9.99 give "$9.99/month". If both are
            // missing, the line is just "/month".
            String str5 = currencyUnit + monthlyVipOriginalPrice + "/month";
            long originalPriceTextSize = rp.f0_2.n(18);
            long originalPriceColor = k2.c0_2.e(4287927444L);
            TextKt.Text_Nvy7gAk(str5, k0.b_2.z(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), originalPriceColor, null, originalPriceTextSize, null, null, null, 0L,
                    z3.l_2.d, null, 0L, 0, false, 0, 0, null, null, composer, 805331376, 0, 261608);
            ReadMangaVipRechargeItem vipMessage2;
            String desc;
            // A missing description gives an empty line that still keeps its top offset.
            if (readMangaChapterCharge == null || (vipMessage2 = readMangaChapterCharge.getVipMessage()) == null || (desc = vipMessage2.getDesc()) == null) {
                desc = "";
            }
            long descTextSize = rp.f0_2.n(12);
            long descColor = k2.c0_2.e(4288256409L);
            TextKt.Text_Nvy7gAk(desc, k0.b_2.z(modifier, 0.0F, 6, 0.0F, 0.0F, 13), descColor, null, descTextSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
            composer.r(true);
            k0.b_2.c(p2_2.c(modifier, 10), composer);
            k0.y_2 benefitsPolicy = k0.x_2.a(verticalArrangement, verticalAlignment, composer, 0);
            int benefitsHash = Long.hashCode(composer.T);
            t1_2 benefitsLocals = composer.m();
            d2.t_2 benefitsMaterialized = d2.a_2.c(modifier, composer);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            p1.h_2.B(setMeasurePolicy, benefitsPolicy, composer);
            p1.h_2.B(setLocals, benefitsLocals, composer);
            com.mbridge.msdk.advanced.manager.e_2.r(benefitsHash, composer, setHash, composer, applyHash);
            p1.h_2.B(setModifier, benefitsMaterialized, composer);
            i2_2 accessRowPolicy = g2_2.a(horizontalArrangement, centerVertically, composer, 48);
            int accessRowHash = Long.hashCode(composer.T);
            t1_2 accessRowLocals = composer.m();
            d2.t_2 accessRowMaterialized = d2.a_2.c(modifier, composer);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            p1.h_2.B(setMeasurePolicy, accessRowPolicy, composer);
            p1.h_2.B(setLocals, accessRowLocals, composer);
            com.mbridge.msdk.advanced.manager.e_2.r(accessRowHash, composer, setHash, composer, applyHash);
            p1.h_2.B(setModifier, accessRowMaterialized, composer);
            TextKt.Text_Nvy7gAk("\ud83d\udc51", null, 0L, null, rp.f0_2.n(14), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24582, 0, 262126);
            long accessTextSize = rp.f0_2.n(12);
            long accessColor = k2.c0_2.e(4294808870L);
            // 8 is shared by the indent of both benefit texts, the top offset of the second row
            // and the gap above the VIP button.
            float rowGap = 8;
            TextKt.Text_Nvy7gAk("Unlimited access to all comics for month", k0.b_2.z(modifier, rowGap, 0.0F, 0.0F, 0.0F, 14), accessColor,
                    null, accessTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120);
            composer.r(true);
            d2.t_2 noAdsRowModifier = k0.b_2.z(modifier, 0.0F, rowGap, 0.0F, 0.0F, 13);
            i2_2 noAdsRowPolicy = g2_2.a(horizontalArrangement, centerVertically, composer, 48);
            int noAdsRowHash = Long.hashCode(composer.T);
            t1_2 noAdsRowLocals = composer.m();
            d2.t_2 noAdsRowMaterialized = d2.a_2.c(noAdsRowModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            p1.h_2.B(setMeasurePolicy, noAdsRowPolicy, composer);
            p1.h_2.B(setLocals, noAdsRowLocals, composer);
            com.mbridge.msdk.advanced.manager.e_2.r(noAdsRowHash, composer, setHash, composer, applyHash);
            p1.h_2.B(setModifier, noAdsRowMaterialized, composer);
            TextKt.Text_Nvy7gAk("\ud83d\udc51", null, 0L, null, rp.f0_2.n(14), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24582, 0, 262126);
            long noAdsTextSize = rp.f0_2.n(12);
            long noAdsColor = k2.c0_2.e(4294808870L);
            TextKt.Text_Nvy7gAk("Remove all advertisements", k0.b_2.z(modifier, rowGap, 0.0F, 0.0F, 0.0F, 14), noAdsColor, null, noAdsTextSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120);
            composer.r(true);
            composer.r(true);
            k0.b_2.c(p2_2.c(modifier, rowGap), composer);
            d2.t_2 vipButtonModifier = p2_2.c(fillWidth, 35);
            ButtonColors vipButtonColors = defaults.buttonColors_ro_MJ88(k2.c0_2.e(4293995564L), contentColor, 0L, 0L, composer, colorsFlags, 12);
            s0.h_2 vipButtonShape = s0.i_2.a(22);
            a2_2 vipButtonPadding = new a2_2(zero, zero, zero, zero);
            kotlin.jvm.functions.Function1 renew = this.onRenew;
            // The non-short-circuit | makes both change checks always run. With || the charge
            // check would be skipped whenever onRenew had changed.
            boolean changedRenew = composer.g(renew) | composer.i(readMangaChapterCharge);
            Object renewAction = composer.N();
            if (changedRenew || renewAction == empty) {
                // The renew action captures both onRenew and the charge. A new charge therefore
                // rebuilds it even when onRenew is unchanged.
                renewAction = new app.ads.ActionDispatcher(24, renew, readMangaChapterCharge);
                composer.l0(renewAction);
            }
            ButtonKt.Button((kotlin.jvm.functions.Function0) renewAction, vipButtonModifier, false, vipButtonShape, vipButtonColors, null, null, vipButtonPadding, null, ComposableSingletons.c, composer, 817889328, 356);
            // Only isSubscribe equal to 1 shows the notice. A null charge, a null message, a null
            // flag or any other value leaves the text empty, but it is still laid out with its
            // offset.
            if (readMangaChapterCharge != null) {
                ReadMangaVipRechargeItem vipMessage3 = readMangaChapterCharge.getVipMessage();
                if (vipMessage3 != null) {
                    Integer subscribe = vipMessage3.isSubscribe();
                    if (subscribe != null && subscribe.intValue() == 1) {
                        autoRenewText = "Auto renew. Cancel anytime";
                    }
                }
            }
            long autoRenewTextSize = rp.f0_2.n(12);
            long autoRenewColor = k2.c0_2.e(4288256409L);
            TextKt.Text_Nvy7gAk(autoRenewText, k0.b_2.z(new k0.x0_2(centerHorizontally), 0.0F, 9, 0.0F, 0.0F, 13), autoRenewColor, null, autoRenewTextSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
            // Each composer.r(true) pairs with one earlier e0() block. These four match, innermost
            // first, the VIP column, the VIP card, the content column and the overlay box.
            // Removing or reordering one breaks that pairing.
            composer.r(true);
            composer.r(true);
            composer.r(true);
            composer.r(true);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
