package app.fetch

import ua.ImageSource
import xa.DataSource

/**
 * Fetch result that carries an image along with its data source.
 */
data class ImageFetchResult(
    val image: ImageSource,
    val isSampled: Boolean,
    val dataSource: DataSource,
) : FetchResult
