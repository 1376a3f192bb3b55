package app.query

import text.TextBuilders

/**
 * toString only customizes kind 1; any other kind falls back to the interface default.
 */
class QueryStatement(override val query: String, val kind: Int) : QueryBinding {
    override fun bindTo(statement: SqlStatement) {
        // No arguments to bind.
    }

    override fun toString() = when (kind) {
        1 -> TextBuilders.wrap(StringBuilder("<"), query, '>')
        else -> super.toString()
    }
}
