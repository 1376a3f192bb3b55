package fd

/**
 * The page position a pager screen keeps in a State (its owning screen was not recovered):
 * androidx.lifecycle.r_2 kind 12 writes the pager's current page into [i].
 */
class w_2 {
    @JvmField
    var i: Int = 0
}
