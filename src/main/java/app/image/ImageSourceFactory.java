package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import io.ResponseBody2;

import java.io.File;

import options.ImageOptions;

import source.ImageSource2;
import source.Source;

/**
 * kind fixes what resolve expects: 0 a Uri, 1 a File, 2 a ResponseBody2, 3 a Number resource id,
 * otherwise a String. Any other type throws ClassCastException.
 */
public final class ImageSourceFactory {
    public final int kind;

    public ImageSourceFactory(int i) {
        this.kind = i;
    }

    public final Source resolve(Object obj, ImageOptions imageOptions) {
        switch (this.kind) {
            case 0:
                return ImageSource2.parse(((Uri) obj).toString());
            case 1:
                return ImageSource2.fromPath(((File) obj).getPath());
            case 2:
                return ImageSource2.fromPath(((ResponseBody2) obj).content.asString());
            case 3: {
                int iIntValue = ((Number) obj).intValue();
                Context context = imageOptions.context;
                // An unknown resource id yields null rather than a URI.
                try {
                    if (context.getResources().getResourceEntryName(iIntValue) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException unused) {
                    return null;
                }
                return ImageSource2.parse("android.resource://" + context.getPackageName() + "/" + iIntValue);
            }
            default:
                return ImageSource2.parse((String) obj);
        }
    }
}
