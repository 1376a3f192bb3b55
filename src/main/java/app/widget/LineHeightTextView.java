/*
 * A text view that, after a text appearance is applied, also applies that appearance's line
 * height, as long as the theme's textAppearanceLineHeightEnabled flag resolves to true (true when
 * unset). setTextAppearance reads the MaterialTextAppearance attributes and asks
 * readDimensionPixelSize for the first usable size, following theme references. A result of -1
 * leaves the current line height unchanged.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.welbeno.en.flutter.comic_en.R;

import com.google.android.material.resources.MaterialAttributes;

public final class LineHeightTextView extends AppCompatTextView {
    // Returns the first non-negative dimension among the given indices, resolving theme attribute references.
    public static int readDimensionPixelSize(Context context, TypedArray array, int... indices) {
        int result = -1;
        // Stops at the first index giving a non-negative size; with no indices, or none set, the
        // result stays -1.
        for (int i = 0; i < indices.length && result < 0; i++) {
            int index = indices[i];
            TypedValue value = new TypedValue();
            // type 2 is a reference to a theme attribute
            if (array.getValue(index, value) && value.type == 2) {
                // Resolves the referenced attribute against the theme and recycles the temporary
                // array right after reading.
                TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{value.data});
                result = themeArray.getDimensionPixelSize(0, -1);
                themeArray.recycle();
            } else {
                result = array.getDimensionPixelSize(index, -1);
            }
        }
        return result;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray array = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
            // android:lineHeight wins over lineHeight when both resolve.
            int lineHeight = readDimensionPixelSize(getContext(), array, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
            array.recycle();
            // -1 means neither line-height attribute was found, so the existing line height is
            // kept.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
