/*
 * Finds the nearest back-press dispatcher owner for the calling composable. The sources are joined
 * by an elvis chain, so a later source is read only when the earlier ones give null, and the
 * result is null when none yields an owner.
 */
package app.ui3

import androidx.activity.OnBackPressedDispatcherOwner as BackPressedOwner
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.welbeno.en.flutter.comic_en.R
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

/**
 * Resolves [BackPressedOwner] from CompositionLocal, View hierarchy, or Context hierarchy.
 *
 * Order:
 *  1. [localBackDispatcherOwner] (explicit CompositionLocal)
 *  2. View tree walk
 *  3. Context chain (ContextWrapper unwrapping)
 */
internal object BackDispatcherResolver {

    /**
     * Static local with a null default; when no value is provided, resolution moves on to the view
     * walk.
     */
    private val localBackDispatcherOwner =
        staticCompositionLocalOf<BackPressedOwner?> { null }

    /**
     * Resolves the owner, falling back to the View hierarchy and then the Context hierarchy.
     */
    @Composable
    fun resolveOwner(): BackPressedOwner? {
        val owner = localBackDispatcherOwner.current
            ?: run {
                val rootView = LocalView.current
                var currentView: View? = rootView
                var found: BackPressedOwner? = null
                while (currentView != null) {
                    // Owners are registered on views as a tag under this id, and the first view
                    // that carries one wins.
                    val viewOwner = currentView.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
                    if (viewOwner is BackPressedOwner) {
                        found = viewOwner
                        break
                    }
                    // Steps to the parent, or to a registered disjoint parent when there is none,
                    // and stops once the next node is not a View.
                    currentView = currentView.getParentOrViewTreeDisjointParent() as? View
                }
                found
            }
            ?: run {
                val context = LocalContext.current
                var currentContext: android.content.Context? = context
                var found: BackPressedOwner? = null
                // Only ContextWrapper instances are examined: baseContext is unwrapped until an
                // owner turns up or a context that is not a wrapper ends the loop.
                while (currentContext != null && currentContext is ContextWrapper) {
                    if (currentContext is BackPressedOwner) {
                        found = currentContext
                        break
                    }
                    currentContext = currentContext.baseContext
                }
                found
            }

        return owner
    }
}
