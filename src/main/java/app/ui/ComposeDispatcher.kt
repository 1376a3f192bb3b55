package app.ui

import androidx.compose.runtime.Composer
import app.navigation.composeWith
import com.welbeno.en.flutter.comic_en.MainActivity

/**
 * Composable-lambda bodies (Composer, changed). Kind 7 is the themed app content of
 * AppHolder.secondProvider: MainActivity's navigation root.
 */
class ComposeDispatcher(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            7 -> composeWith(composer) { MainActivity.NavRoot() }
            else -> error("ComposeDispatcher kind $kind")
        }
    }
}
