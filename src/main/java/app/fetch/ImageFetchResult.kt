/*
 * Carries a decoded Coil image, whether it was sampled, and where it came from, as a fetch result.
 */
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package app.fetch

import coil3.Image as ImageSource
import coil3.decode.DataSource
import coil3.fetch.FetchResult

data class ImageFetchResult(
    val image: ImageSource,
    val isSampled: Boolean,
    val dataSource: DataSource,
) : FetchResult
