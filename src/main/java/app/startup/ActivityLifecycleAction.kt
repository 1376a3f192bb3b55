/*
 * For kinds 0 to 2, fills a MutableMap with a lifecycle label and the activity's simple class
 * name. For any other kind, returns the value held by the activity's configureFlutterEngine.
 */
package app.startup

import android.content.Context

import com.welbeno.en.flutter.comic_en.MainActivity

class ActivityLifecycleAction(
    val activity: MainActivity,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val dupe = p1 as MutableMap<String, Any?>
                dupe.put("lifecycleType", "onResume")
                // pagerName comes from the runtime class, so a subclass of MainActivity reports
                // its own simple name.
                dupe.put("pagerName", activity::class.java.simpleName)
                Unit
            }

            1 -> {
                val dupe = p1 as MutableMap<String, Any?>
                dupe.put("lifecycleType", "onStop")
                dupe.put("pagerName", activity::class.java.simpleName)
                Unit
            }

            2 -> {
                val dupe = p1 as MutableMap<String, Any?>
                dupe.put("lifecycleType", "onStart")
                dupe.put("pagerName", activity::class.java.simpleName)
                Unit
            }

            else -> {
                val app = p1 as Context
                activity.configureFlutterEngine.value
            }
        }
    }
}
