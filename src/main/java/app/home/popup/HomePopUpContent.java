package app.home.popup;

import app.compose.screens.ActionRunner;
import app.compose.screens.ComicComposeKt;
import app.dispatch.TaskDispatcher;
import app.splash2.SplashNavigation;
import app.ui.shared.AppUtil;
import app.util2.NavigationHelper;

import com.welbeno.en.flutter.comic_en.R;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHomePopUp;

import d2.Modifier;
import d2.c_2;
import d2.i_2;
import d2.q_2;

import d3.h_2;
import d3.j_2;

import fq.Function0;
import fq.Function2;

import k0.m_2;
import k0.p2_2;
import k0.x_2;
import k0.y_2;

import p1.Composer;
import p1.ComposerImpl;
import p1.e_2;
import p1.t1_2;

import qp.Unit;

/**
 * Pop-up body selected by kind: 0 draws the pop-up image and a close icon, and any other kind
 * calls AppUtil.HomePopUp again with the same pop-up and dismiss callback.
 */
public final class HomePopUpContent implements Function2 {
    public final int kind;
    public final ReadMangaHomePopUp popUp;
    public final Function0 onDismiss;

    /**
     * Kind 0 builds the content inline from popUp and onDismiss.
     */
    public HomePopUpContent(ReadMangaHomePopUp popUp, Function0 onDismiss) {
        this.kind = 0;
        this.popUp = popUp;
        this.onDismiss = onDismiss;
    }

    // This form re-runs AppUtil.HomePopUp for recomposition.
    public HomePopUpContent(ReadMangaHomePopUp popUp, Function0 onDismiss, int changed) {
        this.kind = 1;
        this.popUp = popUp;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object o, Object p) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = (Integer) p;
                // isSkipping is false only when the low two bits equal exactly 2; bit 0 alone is
                // passed on as key.
                boolean isSkipping = (changed & 3) != 2;
                int key = changed & 1;
                ComposerImpl c2 = (ComposerImpl) composer;
                if (c2.S(key, isSkipping)) {
                    q_2 companion = q_2.a;
                    Modifier modifier = k0.b_2.x(companion, 37, 0.0F, 2).then(p2_2.a);
                    final i_2 alignment = c_2.n;

                    y_2 policy = x_2.a(m_2.c, alignment, c2, 48);
                    int hash = Long.hashCode(c2.T);
                    t1_2 compCtx = c2.m();
                    Modifier materialized = d2.a_2.c(modifier, c2);

                    j_2.O8.getClass();
                    final h_2 factory = d3.i_2.b;
                    c2.e0();

                    if (c2.S) {
                        c2.l(factory);
                    } else {
                        c2.o0();
                    }
                    p1.h_2.B(d3.i_2.f, policy, c2);
                    p1.h_2.B(d3.i_2.e, compCtx, c2);
                    p1.h_2.t(c2, hash, d3.i_2.g);
                    p1.h_2.x(c2, d3.i_2.h);
                    p1.h_2.B(d3.i_2.d, materialized, c2);

                    final t8.i_2 provider = (t8.i_2) c2.k(SplashNavigation.defaultSaver);

                    ReadMangaHomePopUp popUp = this.popUp;

                    // A null pop-up still renders: the image gets a null URL and the click task
                    // receives null.
                    String imgUrl = popUp != null ? popUp.getImgUrl() : null;

                    Modifier m2 = k0.b_2.e(companion, 0.74F);
                    // Bitwise | rather than || so every comparison call runs, even after an
                    // earlier one returns true.
                    boolean providerOrPopUpChanged = c2.i(provider) | c2.g(popUp);
                    Function0 dismiss = this.onDismiss;
                    boolean imageInputsChanged = providerOrPopUpChanged | c2.g(dismiss);
                    Object onImageClick = c2.N();
                    e_2 empty = p1.m_2.a;
                    // The click task is rebuilt only when provider, pop-up or dismiss changed, or
                    // nothing is remembered yet; otherwise the cached instance is reused.
                    if (imageInputsChanged || onImageClick == empty) {
                        onImageClick = new TaskDispatcher(provider, popUp, dismiss, 7);
                        c2.l0(onImageClick);
                    }

                    ComicComposeKt.asyncImage(imgUrl, NavigationHelper.clickable(m2, (Function0) onImageClick),
                            null, c2, 0, 4);

                    Modifier m3 = p2_2.l(
                            k0.b_2.z(companion, 0.0f, 32, 0.0f, 0.0f, 13),
                            35);
                    // The close handler depends only on dismiss, so a new pop-up keeps the same
                    // cached handler.
                    boolean dismissChanged = c2.g(dismiss);
                    Object callback = c2.N();
                    if (dismissChanged || callback == empty) {
                        callback = new ActionRunner(14, dismiss);
                        c2.l0(callback);
                    }

                    ComicComposeKt.drawableImage(R.drawable.icon_home_ad_close,
                            NavigationHelper.clickable(m3, (Function0) callback),
                            null, c2, 0, 4);

                    c2.r(true);
                } else {
                    c2.V();
                }
                return Unit.INSTANCE;
            }
            // Any non-zero kind delegates to AppUtil.HomePopUp; the incoming Integer is only
            // null-checked, and its value is ignored.
            default: {
                Composer composer = (Composer) o;
                ((Integer) p).getClass();
                int changed = p1.h_2.F(1);
                AppUtil.HomePopUp(this.popUp, this.onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
