/*
 * Saved view state that adds one checked flag to the parent state. writeToParcel writes the flag
 * as an int after the parent data, and the Parcel constructor reads it back in the same order, so
 * both must change together.
 */
package app.ui.button;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import androidx.customview.view.AbsSavedState;

public final class CheckableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new ParcelCreator(5);

    public boolean checked;

    public CheckableSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel out, int dest) {
        super.writeToParcel(out, dest);
        out.writeInt(this.checked ? 1 : 0);
    }

    public CheckableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        if (loader == null) {
            CheckableSavedState.class.getClassLoader();
        }
        // Any stored value other than 1 reads back as false.
        this.checked = source.readInt() == 1;
    }
}
