package app.sync

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.compose.screens.backTopBar
import googlepay.PageComposables

/**
 * Page bodies drawn inside a page background, by kind. Kind 6 is the VIP page
 * (PageComposables.LoadingPage): a back bar that pops [navigator], then the product list
 * (SubscriptionBanner). Any other kind has no body here and throws.
 */
class SyncHelper(private val navigator: NavHostController, private val kind: Int) {

    /** The box scope of the background is not read; only kind decides the body. */
    @Composable
    operator fun invoke(scope: BoxScope) {
        when (kind) {
            6 -> Column(modifier = Modifier.fillMaxSize()) {
                backTopBar(title = "VIP", onBack = { navigator.popBackStack() })
                PageComposables.SubscriptionBanner()
            }
            else -> throw IllegalArgumentException("SyncHelper kind $kind")
        }
    }
}
