// Stand-in for the R8-merged Parcelable.Creator of Material's view SavedState classes (a library
// internal no served artifact has under this name). Only kind 5 (CheckableSavedState, the copy of
// MaterialButton's saved state) is called; the app never runs it.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.button.CheckableSavedState;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new CheckableSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new CheckableSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new CheckableSavedState[size];
    }
}
