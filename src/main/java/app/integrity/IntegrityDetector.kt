/*
 * Runs a text string through the integrity-detection task of the Facebook app events model manager
 * and turns the first predicted label into a boolean. Errors are reported to FensaTixTracker
 * instead of being thrown.
 */
package app.integrity

import app.fensatix.FensaTixTracker
import com.facebook.appevents.ml.ModelManager as ModelRunner
import com.facebook.appevents.ml.ModelManager.Task as ModelTask

class IntegrityDetector {
    companion object {
        val instance = IntegrityDetector()
        var libraryChecked = false
        var libraryLoaded = false
    }

    // True unless the model's prediction is "none"; a missing prediction counts as detected.
    fun detectIntegrity(str: String): Boolean {
        if (FensaTixTracker.isShielded(this)) return false
        return try {
            val result = if (FensaTixTracker.isShielded(this)) null else {
                try {
                    // The dense input is one row of 30 zeros passed next to the single text input.
                    val floatArr = FloatArray(30) { 0f }
                    val strArr = ModelRunner.predict(
                        ModelTask.MTML_INTEGRITY_DETECT,
                        arrayOf(floatArr),
                        arrayOf(str)
                    )
                    // A null result array becomes "none" and so false, while an exception here
                    // yields null, which differs from "none" and returns true.
                    strArr?.get(0) ?: "none"
                } catch (e: Throwable) {
                    FensaTixTracker.reportCrash(this, e)
                    null
                }
            }
            "none" != result
        } catch (e: Throwable) {
            FensaTixTracker.reportCrash(this, e)
            false
        }
    }
}
