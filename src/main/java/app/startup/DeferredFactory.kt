package app.startup

import com.welbeno.en.flutter.comic_en.MainActivity

import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

import p1.s1_2
import p1.u0_2
import p1.v0_2

import r1.a_2

import app.reader.ReaderEvent
import app.reader.ReadingViewModel

import service.ActivityService

import x.r0_2

/**
 * Zero-argument callable chosen by kind. source must be the type that kind casts it to, or a
 * ClassCastException is thrown.
 */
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
                // A null qualifier asks for the unqualified ActivityService binding in that scope.
                scope.get<ActivityService>(ActivityService::class, null)
            }

            1 -> {
                val o_encode_query = source as ReadingViewModel
                // The ReaderEvent object itself is passed as the event. The branch returns Unit.
                o_encode_query.handleEvent(ReaderEvent)
                Unit
            }

            else -> {
                val app = source as s1_2
                val entries = app.a
                val map = r0_2(entries.size)
                // Key each entry by its key, joined with its object key when there is one
                for (i in 0 until entries.size) {
                    // Every entry must be a v0_2, or the cast throws partway through the loop.
                    val entry = entries[i] as v0_2
                    a_2.a(map, if (entry.b != null) u0_2(entry.a, entry.b) else entry.a, entry)
                }
                a_2(map)
            }
        }
    }
}
