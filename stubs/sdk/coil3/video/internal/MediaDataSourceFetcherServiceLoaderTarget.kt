// Stand-in for coil-video's internal MediaDataSourceFetcherServiceLoaderTarget
// (io.coil-kt.coil3:coil-video, not in the build). R8 wrote coil's ServiceLoader lookup of
// fetchers out as a fixed list in app.di.LazyProvider kind 5, which names this class; the app
// never runs that kind, so no factory here.
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package coil3.video.internal

import android.media.MediaDataSource
import coil3.fetch.Fetcher
import coil3.util.FetcherServiceLoaderTarget
import kotlin.reflect.KClass

class MediaDataSourceFetcherServiceLoaderTarget : FetcherServiceLoaderTarget<MediaDataSource> {
    override fun factory(): Fetcher.Factory<MediaDataSource>? = null

    override fun type(): KClass<MediaDataSource> = MediaDataSource::class
}
