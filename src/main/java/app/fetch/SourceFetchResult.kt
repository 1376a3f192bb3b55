/*
 * Carries undecoded image source data, its MIME type if known, and where it came from, as a Coil
 * fetch result.
 */
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package app.fetch

import coil3.decode.DataSource
import coil3.decode.ImageSource as SourceData
import coil3.fetch.FetchResult

data class SourceFetchResult(
    val source: SourceData,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult
