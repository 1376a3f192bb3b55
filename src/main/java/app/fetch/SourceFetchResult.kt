package app.fetch

import xa.DataSource
import xa.SourceData

/**
 * Fetch result that carries raw source data. mimeType may be null.
 */
data class SourceFetchResult(
    val source: SourceData,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult
