package app.ads4

import app.logging.logInfo

/**
 * The preloaded ads of one placement, oldest first. (AdCache.java carries the same expiry rule
 * grafted onto a player cue timeline; this is the plain ad cache AdPreloader uses.)
 */
class AdQueue {
    var items: ArrayList<Any> = ArrayList()

    /** Drops entries whose ad is no longer ready or that were loaded more than an hour ago. */
    fun removeExpired() {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as AdCacheEntry
            val notReady = !entry.wrapper.isReady()
            val outTime = System.currentTimeMillis() - entry.createdAt > 3600000L
            if (notReady || outTime) {
                iterator.remove()
                logInfo("${entry.tag} remove from cache: unReady=$notReady,outTime=$outTime", "AdWrapper")
            }
        }
    }
}
