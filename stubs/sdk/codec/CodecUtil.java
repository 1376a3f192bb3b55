// Stand-in for media3 MediaCodecUtil (alternative codec MIME type) (no served artifact has it). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package codec;

import tracks.TrackFormat;

public final class CodecUtil {
    private CodecUtil() {}

    public static String alternativeMimeType(TrackFormat format) {
        return null;
    }
}
