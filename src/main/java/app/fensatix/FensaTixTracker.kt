/*
 * Records each object passed to reportCrash while tracking is enabled. When the Facebook SDK's
 * automatic app event logging is also on, it passes the throwable to the SDK exception analyzer
 * and saves a CrashShield instrument report. isShielded ignores the enabled flag.
 */
package app.fensatix

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object FensaTixTracker {
    @JvmField
    var enabled = false

    /**
     * Backed by a WeakHashMap, so an entry disappears once its object is garbage collected, and
     * repeated reports of one object keep a single entry.
     */
    @JvmField
    val shieldedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun reportCrash(o: Any, e: Throwable?) {
        if (enabled) {
            shieldedObjects.add(o)

            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                ExceptionAnalyzer.execute(e)
                InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save()
            }
        }
    }

    @JvmStatic
    fun isShielded(o: Any): Boolean {
        return shieldedObjects.contains(o)
    }

}
