package app.di

import app.startup.AppHolder
import coil3.memory.MemoryCache

/**
 * Memory cache of the app's image loader (ServiceDefinition 0): coil's default share of the
 * app's memory, built when the loader first needs it.
 */
class MemoryCacheFactory(val kind: Int) : () -> MemoryCache {
    override fun invoke(): MemoryCache = MemoryCache.Builder().maxSizePercent(AppHolder.getApp()).build()
}
