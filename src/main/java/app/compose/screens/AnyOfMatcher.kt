/*
 * Searches a character sequence, case-sensitively, for the earliest index at or after the start
 * where any given string occurs, and returns that index with the matched string's length. At a
 * shared index, the string listed first wins.
 */
package app.compose.screens

// Finds the first of the given strings at or after the start index and returns its index and length
internal class AnyOfMatcher(private val strings: List<String>) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val match: Pair<Int, String>? = if (strings.size == 1) {
            val s = strings.single()
            val index = sequence.indexOf(s, startIndex, false)
            if (index >= 0) index to s else null
        } else {
            var found: Pair<Int, String>? = null
            // A negative start is clamped to 0, and the range includes the length itself.
            for (index in startIndex.coerceAtLeast(0)..sequence.length) {
                val matching = strings.firstOrNull { s ->
                    s.regionMatches(0, sequence, index, s.length, false)
                }
                if (matching != null) {
                    found = index to matching
                    break
                }
            }
            found
        }
        return match?.let { it.first to it.second.length }
    }
}
