package app.fensatix

import app.reader.enums.ErrorCode2
import app.ui.shared.AppUtil
import com.facebook.m0_2
import diagnostics.TableInfoReader
import java.util.Collections
import java.util.WeakHashMap

object FensaTixTracker {
    @JvmField
    var enabled = false

    /**
     * Weak keys mean marking an object never keeps it reachable; entries vanish once it is
     * collected.
     */
    @JvmField
    val shieldedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun reportCrash(o: Any, e: Throwable?) {
        // While disabled nothing is marked, so isShielded stays false. The object is marked even
        // when no report is saved.
        if (enabled) {
            shieldedObjects.add(o)

            if (m0_2.c()) {
                TableInfoReader.process(e)
                AppUtil.createCrashReport(e, ErrorCode2.FensaTix).save()
            }
        }
    }

    @JvmStatic
    fun isShielded(o: Any): Boolean {
        return shieldedObjects.contains(o)
    }

}
