/*
 * Composes the home pop-up. Kind 0 builds a centered, full-width column holding the pop-up image
 * and, below it, a close icon. Kind 1 re-enters AppUtil.HomePopUp with the same pop-up and dismiss
 * callback. Inside the column, the image's click action is built from the navigation controller
 * read from the composition, the pop-up and onDismiss; the close icon's click action is built from
 * onDismiss alone. Both actions are remembered so they are rebuilt only when those inputs change.
 * The node setup and the remembered slots must run in the same order on every composition so the
 * composer can match them to earlier results.
 */
package app.home.popup;

import app.compose.screens.ActionRunner;
import app.compose.screens.ComicComposeKt;
import app.dispatch.TaskDispatcher;
import app.splash2.SplashNavigation;
import app.ui.shared.AppUtil;
import app.util2.NavigationHelper;

import com.welbeno.en.flutter.comic_en.R;
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHomePopUp;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import app.compose.JavaCompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class HomePopUpContent implements Function2 {
    /**
     * Chooses the branch of invoke; it is fixed at 0 or 1 by which constructor is used, never
     * taken from a caller-supplied value.
     */
    public final int kind;
    public final ReadMangaHomePopUp popUp;
    public final Function0 onDismiss;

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
                // The second argument arrives boxed, and unboxing a null here throws
                // NullPointerException.
                int changed = (Integer) p;
                // When the low two bits of changed are exactly 2, shouldExecute receives false and
                // may skip the body; for example changed 2 gives false, while 0 or 3 give true.
                boolean isSkipping = (changed & 3) != 2;
                int key = changed & 1;
                Composer c2 = composer;
                if (c2.shouldExecute(isSkipping, key)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = JavaCompose.padding(companion, 37, 0.0F, 37, 0.0F).then(SizeKt.fillMaxWidth(companion, 1.0F));
                    final Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();

                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, c2, 48);
                    int hash = Long.hashCode(c2.getCompositeKeyHashCode());
                    CompositionLocalMap compCtx = c2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(c2, modifier);

                    ComposeUiNode.Companion.getClass();
                    final Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The node must be started and then either created on first composition or
                    // reused on recomposition before the setters below can write its measure
                    // policy, composition locals, key hash and modifier.
                    c2.startReusableNode();

                    if (c2.getInserting()) {
                        c2.createNode(factory);
                    } else {
                        c2.useNode();
                    }
                    JavaCompose.set(c2, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaCompose.set(c2, compCtx, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaCompose.set(c2, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaCompose.reconcile(c2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaCompose.set(c2, materialized, ComposeUiNode.Companion.getSetModifier());

                    // The current NavHostController is read from the composition local keyed by
                    // SplashNavigation.defaultSaver and handed to the image's click action.
                    final NavHostController provider = (NavHostController) c2.consume(SplashNavigation.defaultSaver);

                    ReadMangaHomePopUp popUp = this.popUp;

                    // A null pop-up yields a null URL, which is still passed to asyncImage.
                    String imgUrl = popUp != null ? popUp.getImgUrl() : null;

                    Modifier m2 = SizeKt.fillMaxWidth(companion, 0.74F);
                    // Non-short-circuit | makes every changed call run, each consuming its slot in
                    // order, even when an earlier one already reported a change.
                    boolean providerOrPopUpChanged = c2.changedInstance(provider) | c2.changed(popUp);
                    Function0 dismiss = this.onDismiss;
                    boolean imageInputsChanged = providerOrPopUpChanged | c2.changed(dismiss);
                    Object onImageClick = c2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The click action is rebuilt when the navigation controller, pop-up or
                    // dismiss callback differs from the last composition, or on first composition
                    // when the slot still holds the empty marker.
                    if (imageInputsChanged || onImageClick == empty) {
                        onImageClick = new TaskDispatcher(provider, popUp, dismiss, 7);
                        c2.updateRememberedValue(onImageClick);
                    }

                    ComicComposeKt.asyncImage(imgUrl, NavigationHelper.clickable(m2, (Function0) onImageClick),
                            null, c2, 0, 4);

                    Modifier m3 = JavaCompose.size(
                            JavaCompose.padding(companion, 0.0f, 32, 0.0f, 0.0f),
                            35);
                    boolean dismissChanged = c2.changed(dismiss);
                    Object callback = c2.rememberedValue();
                    // The close action depends only on dismiss, so its remembered slot is
                    // refreshed only when that callback changes.
                    if (dismissChanged || callback == empty) {
                        callback = new ActionRunner(14, dismiss);
                        c2.updateRememberedValue(callback);
                    }

                    ComicComposeKt.drawableImage(R.drawable.icon_home_ad_close,
                            NavigationHelper.clickable(m3, (Function0) callback),
                            null, c2, 0, 4);

                    // Closing the node here, after the two images are emitted, is what makes them
                    // children of the column.
                    c2.endNode();
                } else {
                    c2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) p).getClass();
                // The flags are rebuilt from 1 through updateChangedFlags rather than taken from
                // p, which is only unboxed above.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtil.HomePopUp(this.popUp, this.onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
