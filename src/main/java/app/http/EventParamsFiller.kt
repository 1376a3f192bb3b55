/*
 * Fills a tracking map in place with duration and urlName, storing a null name as an empty string;
 * both kind branches do the same thing, the argument must be a MutableMap, and Unit is returned.
 */
package app.http

class EventParamsFiller(
    private val duration: Long,
    private val urlName: String?,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(map: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        val track = map as MutableMap<String,Any?>
        when (kind) {
            0 -> track.apply {
                track.put("duration", duration)
                track.put("urlName", urlName?:"")
            }
            else -> track.apply {
                track.put("duration", duration)
                track.put("urlName", urlName?:"")
            }
        }
        return Unit
    }
}
