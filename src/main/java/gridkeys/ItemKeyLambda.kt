package gridkeys

/**
 * The key of grid item [index]: its position in [items], so keys stay unique and saveable however
 * the items compare. [kind] is carried as the call site passes it.
 */
class ItemKeyLambda(val items: List<*>, val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}
