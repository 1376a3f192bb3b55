// Stand-in for coil-video's internal VideoFrameDecoderServiceLoaderTarget
// (io.coil-kt.coil3:coil-video, not in the build). R8 wrote coil's ServiceLoader lookup of
// decoders out as a fixed list in app.di.LazyProvider kind 6, which names this class; the app
// never runs that kind, so no factory here.
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package coil3.video.internal

import coil3.decode.Decoder
import coil3.util.DecoderServiceLoaderTarget

class VideoFrameDecoderServiceLoaderTarget : DecoderServiceLoaderTarget {
    override fun factory(): Decoder.Factory? = null
}
