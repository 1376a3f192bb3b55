/*
 * Builds and updates a MaterialButton's background from the style values held in its fields.
 * updateBackground makes a RippleDrawable whose content is an InsetDrawable around a two-layer
 * LayerDrawable, a surface-stroke layer under the tinted background, with a shape drawable as the
 * ripple mask. The getters read those layers back out, so updateShapeAppearance and updateStroke
 * change the existing layers in place. setVerticalInsets rebuilds the background and shifts
 * padding to match. Until updateBackground has run, the getters return null and the update methods
 * only store values or do nothing.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import app.viewcompat.ViewCompat;

import com.welbeno.en.flutter.comic_en.R;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import app.ripple.RippleColors;
import app.ui.shared.AppUtil;

import app.shape.MaterialShapeState;
import app.shape.MaterialShapeDrawable;
import app.shape.ShapeAppearanceModel;
import app.shape.InnerShapeDrawable;

public final class MaterialButtonHelper {
    /**
     * Insets are passed to the InsetDrawable on each rebuild; setVerticalInsets also moves padding
     * by the amount they change.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int radius;
    public int strokeWidth;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public MaterialShapeDrawable maskDrawable;
    public boolean checkable;
    public RippleDrawable rippleDrawable;
    public int elevation;
    public boolean surfaceColorStroke = false;
    /**
     * When true, setVerticalInsets leaves the background alone and only adjusts padding.
     */
    public boolean backgroundOverwritten = false;
    public boolean radiusSet = false;
    public boolean toggleOnClick = true;
    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearanceModel;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * A ripple built with content and mask has two layers, content at 0 and mask at 1; with more
     * layers the mask is read from index 2. Returns null when there is no ripple yet or it has
     * only one layer.
     */
    public final InnerShapeDrawable getMaskShape() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (InnerShapeDrawable) this.rippleDrawable.getDrawable(2);
            }
            return (InnerShapeDrawable) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    // Layer 0 of the inset layer list is the surface stroke, layer 1 the tinted background.
    public final MaterialShapeDrawable getBackgroundLayer(boolean surfaceLayer) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            // Assumes layer 0 of the ripple is the InsetDrawable built by updateBackground; a
            // ripple with a different layer 0 would fail these casts.
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceLayer ? 1 : 0);
        }
        return null;
    }

    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        // Stored first so later rebuilds use the new model even when no layers exist yet.
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (getBackgroundLayer(false) != null) {
            getBackgroundLayer(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getBackgroundLayer(true) != null) {
            getBackgroundLayer(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getMaskShape() != null) {
            getMaskShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void setVerticalInsets(int newInsetTop, int newInsetBottom) {
        // Read only so that ViewCompat is initialised.
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        MaterialButton materialButton = this.button;
        // Padding is read before the insets change so the old inset can be subtracted below.
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        if (!this.backgroundOverwritten) {
            updateBackground();
        }
        // Padding shifts by the inset change so content keeps its distance from the drawn edge;
        // for example, top padding 10 with the inset going from 6 to 4 becomes 10 + 4 - 6 = 8.
        materialButton.setPaddingRelative(paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    public final void updateBackground() {
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        MaterialButton materialButton = this.button;
        backgroundDrawable.attachContext(materialButton.getContext());
        backgroundDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        // A null tint mode leaves the drawable's default in place.
        if (mode != null) {
            backgroundDrawable.setTintMode(mode);
        }
        float backgroundStrokeWidth = this.strokeWidth;
        ColorStateList backgroundStrokeColor = this.strokeColor;
        backgroundDrawable.state.strokeWidth = backgroundStrokeWidth;
        backgroundDrawable.invalidateSelf();
        MaterialShapeState backgroundState = backgroundDrawable.state;
        // Stroke colors are compared by reference, and state is refreshed only when a different
        // ColorStateList object is set.
        if (backgroundState.strokeColor != backgroundStrokeColor) {
            backgroundState.strokeColor = backgroundStrokeColor;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        // The surface layer has a transparent fill and draws only its stroke, colored with the
        // theme's colorSurface when surfaceColorStroke is set and transparent otherwise.
        surfaceDrawable.setTint(0);
        float surfaceStrokeWidth = this.strokeWidth;
        int surfaceColor = this.surfaceColorStroke ? AppUtil.resolveThemeColor(R.attr.colorSurface, materialButton) : 0;
        surfaceDrawable.state.strokeWidth = surfaceStrokeWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        MaterialShapeState surfaceState = surfaceDrawable.state;
        if (surfaceState.strokeColor != surfaceStrokeColor) {
            surfaceState.strokeColor = surfaceStrokeColor;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        (this.maskDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel)).setTint(-1);
        ColorStateList convertedRippleColor = RippleColors.convert(this.rippleColor);
        // Order matters: index 0 is the surface layer and index 1 the background, matching
        // getBackgroundLayer.
        Drawable[] layers = {surfaceDrawable, backgroundDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        // rippleDrawable is assigned before the lookup below, which finds the new background layer
        // through it.
        materialButton.setInternalBackground(this.rippleDrawable = new RippleDrawable(convertedRippleColor, insetDrawable, this.maskDrawable));
        MaterialShapeDrawable materialShapeDrawable = getBackgroundLayer(false);
        if (materialShapeDrawable != null) {
            // Elevation and the current drawable state go only to the background layer, not to the
            // surface or mask.
            materialShapeDrawable.setElevation(this.elevation);
            materialShapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Reapplies strokeWidth and strokeColor to the existing layers without a rebuild, using the
     * same steps as updateBackground, so the two must stay in sync; the surface layer is touched
     * only when the background layer exists too.
     */
    public final void updateStroke() {
        MaterialShapeDrawable backgroundDrawable = getBackgroundLayer(false);
        MaterialShapeDrawable surfaceDrawable = getBackgroundLayer(true);
        if (backgroundDrawable != null) {
            float f = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            backgroundDrawable.state.strokeWidth = f;
            backgroundDrawable.invalidateSelf();
            MaterialShapeState materialShapeState = backgroundDrawable.state;
            if (materialShapeState.strokeColor != colorStateList) {
                materialShapeState.strokeColor = colorStateList;
                backgroundDrawable.onStateChange(backgroundDrawable.getState());
            }
            if (surfaceDrawable != null) {
                float f2 = this.strokeWidth;
                MaterialButton materialButton = this.button;
                int iResolveThemeColor = this.surfaceColorStroke ? AppUtil.resolveThemeColor(R.attr.colorSurface, materialButton) : 0;
                surfaceDrawable.state.strokeWidth = f2;
                surfaceDrawable.invalidateSelf();
                ColorStateList colorStateListValueOf = ColorStateList.valueOf(iResolveThemeColor);
                MaterialShapeState materialShapeState2 = surfaceDrawable.state;
                if (materialShapeState2.strokeColor != colorStateListValueOf) {
                    materialShapeState2.strokeColor = colorStateListValueOf;
                    surfaceDrawable.onStateChange(surfaceDrawable.getState());
                }
            }
        }
    }
}
