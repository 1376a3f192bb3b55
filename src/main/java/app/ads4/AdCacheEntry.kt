package app.ads4

import app.ads.payload.AdController

/** A loaded ad waiting in an AdPreloader's cache, with when it was loaded. */
class AdCacheEntry(
    val wrapper: AdController,
    val tag: String,
    val createdAt: Long = System.currentTimeMillis()
)
