package app.reader.compose

import kotlin.coroutines.Continuation

/**
 * The detail screen's requests as one merged suspend lambda (R8 shape: view model, completion, kind).
 * Kind 0 (TaskDispatcher's "continue reading"): the comic's detail again from the server, so its
 * reading record is fresh when the reader is left.
 */
class DetailRefreshJob(
    val viewModel: ComicDetailViewModel,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        else -> viewModel.fetchComic()
    }
}
