// Stand-in for media3 MediaCodecInfo (no served artifact has it). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package codec;

import tracks.TrackFormat;

public class CodecInfo {
    public String mimeType;

    public boolean isFormatSupported(TrackFormat format, boolean checkPerformanceCapabilities) {
        return false;
    }
}
