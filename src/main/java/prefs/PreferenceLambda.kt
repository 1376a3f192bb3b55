package prefs

import app.data.DataStoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Reads of the debug server switch that the Ktorfit factories run blocking: [kind] 8 reads the
 * IS_DEBUG_URL flag (false when unset), 7 the DEBUG_URL address (empty when unset). Both are
 * written by the debug page. The constructor keeps the R8 suspend-lambda shape (arity,
 * continuation, kind).
 */
class PreferenceLambda(
    arity: Int,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        8 -> DataStoreUtils.getData(false, "IS_DEBUG_URL").first()
        else -> DataStoreUtils.readStringData("DEBUG_URL", "")
    }
}
