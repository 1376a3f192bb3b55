package app.ads

import app.data.DataStoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import wb.JsonUtils

/**
 * Suspend block run on IO after login (kind 8): stores the signed-in user as JSON under
 * "USER_INFO", where UserInfoManager reads it back.
 */
class l1(
    private val value: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreUtils.putData("USER_INFO", JsonUtils.toJson(value))
    }
}
