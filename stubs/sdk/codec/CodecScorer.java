// Stand-in for media3 MediaCodecUtil.ScoreProvider (codec score lambda) (no served artifact has it). Only the members app/callback/DelegatingCallback.kt
// names; the app never runs this code.
package codec;

public interface CodecScorer {
    int score(Object value);
}
