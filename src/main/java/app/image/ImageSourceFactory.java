/*
 * Converts a loader's data object into a coil Uri, with kind fixing which source type each
 * instance handles.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import coil3.UriKt;
import coil3.request.Options;

import java.io.File;


import okio.Path;

/**
 * kind fixes what resolve expects: 0 a Uri, 1 a File, 2 an okio Path, 3 a Number resource id,
 * otherwise a String. Any other type throws ClassCastException.
 */
public final class ImageSourceFactory {
    public final int kind;

    public ImageSourceFactory(int i) {
        this.kind = i;
    }

    public final coil3.Uri resolve(Object obj, Options imageOptions) {
        switch (this.kind) {
            case 0:
                return UriKt.toUri(((Uri) obj).toString());
            case 1:
                // Files and okio Paths become file-scheme Uris built from their path string, using
                // the platform separator.
                return UriKt.Uri("file", null, ((File) obj).getPath(), null, null, File.separator);
            case 2:
                return UriKt.Uri("file", null, ((Path) obj).toString(), null, null, File.separator);
            case 3: {
                int iIntValue = ((Number) obj).intValue();
                Context context = imageOptions.getContext();
                try {
                    // A resource id that the resources cannot name yields null instead of a Uri,
                    // whether the lookup throws NotFoundException or returns null.
                    if (context.getResources().getResourceEntryName(iIntValue) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException unused) {
                    return null;
                }
                return UriKt.toUri("android.resource://" + context.getPackageName() + "/" + iIntValue);
            }
            default:
                return UriKt.toUri((String) obj);
        }
    }
}
