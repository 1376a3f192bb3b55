/*
 * Handles callbacks by kind. Kind 0 runs PayVerifyCoroutine kind 2 to navigate back, 1 runs
 * RechargeListTask on the received list, and 2 tracks an action. Kind 3 turns payment events into
 * toasts. Any other kind logs an analytics event and, for a non-null product id, stores it as
 * userId and requests an order that OrderResultHandler receives.
 */
package googlepay

import kotlin.NoWhenBranchMatchedException as i0_2
import androidx.lifecycle.viewModelScope
import toast.ToastHelper
import app.recharge.RechargeListTask
import app.startup.ActionDispatcher
import app.tasks2.UserInfoTask
import app.util2.NavigationHelper
import app.util2.request
import com.welbeno.en.flutter.comic_en.R
import com.facebook.appevents.n
import kotlinx.coroutines.launch

class PayEventHandler(val viewModel: GooglePayUtil, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> { p1 as String?; viewModel.viewModelScope.launch { PayVerifyCoroutine(viewModel, 2).run() } }
            1 -> { p1 as List<*>?; viewModel.viewModelScope.launch { RechargeListTask(p1, viewModel).run() } }
            2 -> { p1 as String?; viewModel.trackAction(ActionDispatcher(p1, 15)) }
            3 -> when (val event = p1 as GooglePayEvent) {
                is PayEvent -> when (event.status) {
                    0 -> {
                        val manager = viewModel.userInfoManager
                        // On success, user info is refreshed on the manager's own scope rather
                        // than the view model's.
                        manager.scope.launch { UserInfoTask(manager, 1).run() }
                        ToastHelper.shortToast(R.string.pay_success)
                    }
                    // Status 1 means failure and 2 means cancellation; other statuses do nothing.
                    1 -> ToastHelper.shortToast(R.string.pay_fail)
                    2 -> ToastHelper.shortToast(R.string.pay_cancel)
                }
                // Connection errors are ignored; any other event type throws
                // NoWhenBranchMatchedException.
                ProtocolError.Disconnected, ProtocolError.Unavailable -> {}
                else -> throw i0_2()
            }
            else -> { p1 as String?; sb.AnalyticsLogger.logEvent("open_vip_button", LinkedHashMap<String, Any?>().also { ActionDispatcher(p1, 10)(it) }); p1?.let { viewModel.userId = it; NavigationHelper.request(viewModel, { FetchOrderCoroutine(viewModel, it, 1).run() }, null, OrderResultHandler(viewModel, it, 0)) } }
        }
    }
}
