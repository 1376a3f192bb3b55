/*
 * Static helpers over Android platform calls: one sets the background-activity start mode on
 * ActivityOptions, one creates a grapheme-cluster segment finder, and one casts to SegmentFinder.
 * doNothing has an empty body.
 */
package platform.compat;

import android.app.ActivityOptions;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class PlatformCompat {

    public static void doNothing() {}

    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions options) {
        // Returns the result of the setter on the same options object.
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(CharSequence sequence, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(sequence, paint);
    }

    /**
     * Throws ClassCastException when obj is not a SegmentFinder; null passes through unchanged.
     */
    public static SegmentFinder toSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }
}
