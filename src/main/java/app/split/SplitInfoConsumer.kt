/*
 * Receives split info lists from androidx.window, converts them through the mapper's adapter and
 * passes the result to the target's checkSplitInfo.
 */
package app.split

import androidx.window.reflection.Consumer2
import app.ads.TaggedDelegate

class SplitInfoConsumer(
    val target: TaggedDelegate,
    val mapper: SplitInfoMapper
) : Consumer2 {

    override fun accept(value: Any?) {
        // The cast is unchecked: a value that is not a list throws here, and the element types are
        // not checked at this point.
        val splits = value as List<SplitInfo>
        target.checkSplitInfo(mapper.adapter.translate(splits))
    }
}
