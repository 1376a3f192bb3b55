/*
 * Produces a value on demand from source, chosen by kind: an ActivityService resolved through
 * Koin, a ReaderEvent sent to a ReadingViewModel, or an a_2 built from the key infos of an s1_2.
 * The file-level suppressions and opt-in let it reach Koin's internal API and Compose runtime
 * types outside their normal visibility.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.startup

import com.welbeno.en.flutter.comic_en.MainActivity

import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

import androidx.compose.runtime.GapPending as s1_2
import androidx.compose.runtime.JoinedKey as u0_2
import androidx.compose.runtime.composer.gapbuffer.KeyInfo as v0_2

import androidx.compose.runtime.collection.MultiValueMap as a_2

import app.reader.ReaderEvent
import app.reader.ReadingViewModel

import service.ActivityService

import androidx.collection.MutableScatterMap as r0_2

class DeferredFactory(
    val source: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activity: Any = source as MainActivity
                // Resolve from the component's own scope if it has one, else from the global root scope
                val scope = if (activity is KoinScopeComponent) {
                    activity.scope
                } else {
                    GlobalContext.get().scopeRegistry.rootScope
                }
                // The null qualifier asks for the unqualified ActivityService binding; Koin throws
                // if none is defined in the chosen scope.
                scope.get<ActivityService>(ActivityService::class, null)
            }

            1 -> {
                val o_encode_query = source as ReadingViewModel
                // Passes the single ReaderEvent.INSTANCE to handleEvent, then yields Unit.
                o_encode_query.handleEvent(ReaderEvent.INSTANCE)
                Unit
            }

            else -> {
                val app = source as s1_2
                val entries = app.keyInfos
                // map is created with one slot per key info before the entries are added.
                val map = r0_2<Any, Any>(entries.size)
                // Key each entry by its key, joined with its object key when there is one
                for (i in 0 until entries.size) {
                    val entry = entries[i] as v0_2
                    a_2<Any, v0_2>(map).add(if (entry.objectKey != null) u0_2(entry.key, entry.objectKey) else entry.key, entry)
                }
                a_2<Any, v0_2>(map)
            }
        }
    }
}
