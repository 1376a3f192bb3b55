package app.tasks2

import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import wb.JsonUtils

/**
 * The stored user-info JSON as users: each stored string is parsed, cached on [manager] and
 * emitted; a string that does not parse emits null and leaves the cache as it was (the step
 * FlowEmitter kind 0 performs).
 */
class TransformFlow(
    private val upstream: Flow<String>,
    private val manager: UserInfoManager,
    private val kind: Int
) : Flow<ReadMangaUserInfo?> {
    override suspend fun collect(collector: FlowCollector<ReadMangaUserInfo?>) {
        upstream.collect { json ->
            val info = runCatching {
                JsonUtils.fromJson(ReadMangaUserInfo::class.java, json).also { manager.userInfo = it }
            }.getOrNull()
            collector.emit(info)
        }
    }
}
