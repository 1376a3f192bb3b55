// Stand-in for coil-network-ktor3's internal KtorNetworkFetcherServiceLoaderTarget
// (io.coil-kt.coil3:coil-network-ktor3, not served). R8 wrote coil's ServiceLoader lookup of
// fetchers out as a fixed list in app.di.LazyProvider kind 5, which names this class; the app
// never runs that kind (coil's own ServiceLoaderComponentRegistry is served), so no factory here.
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package coil3.network.ktor3.internal

import coil3.Uri
import coil3.fetch.Fetcher
import coil3.util.FetcherServiceLoaderTarget
import kotlin.reflect.KClass

class KtorNetworkFetcherServiceLoaderTarget : FetcherServiceLoaderTarget<Uri> {
    override fun factory(): Fetcher.Factory<Uri>? = null

    override fun type(): KClass<Uri> = Uri::class
}
