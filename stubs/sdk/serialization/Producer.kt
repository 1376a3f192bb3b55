// Stands in for an R8-merged compose-foundation lambda class (its kind 3 is the page count
// `{ list[2] as Int }` that PagerState's saver hands to DefaultPagerState on restore), used by
// app.codec.DispatchFunction kind 16. The app never runs it.
package serialization

class Producer(private val list: List<*>, private val kind: Int) : () -> Int {
    override fun invoke(): Int = list[2] as Int
}
