/*
 * Wraps a fixed SQL string as a SupportSQLiteQuery that binds no arguments. For kind 1, toString
 * passes the query with "<" and '>' to TextBuilders.wrap, and other kinds use the default.
 */
package app.query

import androidx.sqlite.db.SupportSQLiteProgram as SqlStatement
import androidx.sqlite.db.SupportSQLiteQuery as QueryBinding
import strings.TextBuilders

class QueryStatement(val query: String, val kind: Int) : QueryBinding {
    override val sql: String get() = query
    override val argCount: Int get() = 0

    override fun bindTo(statement: SqlStatement) {
        // No arguments to bind.
    }

    override fun toString() = when (kind) {
        1 -> TextBuilders.wrap(StringBuilder("<"), query, '>')
        else -> super.toString()
    }
}
