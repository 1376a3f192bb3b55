package app.util2

import androidx.fragment.app.i0_2
import app.action.ControllerAction
import app.ads2.ProgressController
import app.ads2.ViewState
import app.bean.BasicBean
import app.bridge.ComponentBridge
import app.data.KeyValue
import app.data.PairValue
import app.data.ReactiveSource
import app.data.ResultHandler
import app.ads2.SuspendTask
import app.progress.ProgressCompletionAction
import app.toast.ToastHelper
import kotlinx.coroutines.flow.FlowCollector
import tq.r_2
import tq.t_2

/**
 * mode is fixed per instance and picks one branch for every value.
 */
class MappingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Modes 0 and 1 behave the same. Any code other than 200 throws and ends the flow.
            0 -> {
                val basicBean = value as BasicBean
                if (basicBean.code != 200) {
                    // Codes listed in errorCodes skip the toast but still throw.
                    if (!NavigationHelper.errorCodes.contains(basicBean.code)) {
                        ToastHelper.show(basicBean.message)
                    }
                    // 10007 also navigates home before the throw.
                    if (basicBean.code == 10007) {
                        NavigationHelper.navigateToHome()
                    }
                    // The message is only the numeric code, for example "10007".
                    throw Exception(basicBean.code.toString())
                }
                val data = basicBean.data
                downstream.emit(data)
            }
            1 -> {
                val basicBean = value as BasicBean
                if (basicBean.code != 200) {
                    if (!NavigationHelper.errorCodes.contains(basicBean.code)) {
                        ToastHelper.show(basicBean.message)
                    }
                    if (basicBean.code == 10007) {
                        NavigationHelper.navigateToHome()
                    }
                    throw Exception(basicBean.code.toString())
                }
                val data = basicBean.data
                downstream.emit(data)
            }
            2 -> {
                // A KeyValue rethrows its stored error and a PairValue forwards its value.
                // Anything else throws.
                if (value is KeyValue) {
                    throw value.error
                } else if (value is PairValue) {
                    downstream.emit(value.value)
                } else {
                    if (value is ResultHandler || value is ComponentBridge) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw i0_2()
                }
            }
            3 -> {
                // Null values are dropped, not forwarded.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            4 -> {
                val progressController = value as ProgressController
                // Throws ClassCastException unless the cached flow is a ReactiveSource.
                val reactiveSource = progressController.cache.flow as ReactiveSource
                val suspendTask = SuspendTask(progressController, null, 12)
                val flowTransform = t_2(suspendTask, reactiveSource)
                val completionAction = ProgressCompletionAction(progressController, null)
                val trackedFlow = r_2(flowTransform, completionAction)
                downstream.emit(
                    ViewState(
                        trackedFlow,
                        progressController.viewState.receiver,
                        progressController.viewState.dispatcher,
                        ControllerAction(progressController, 22)
                    )
                )
            }
            else -> {
                // Only the second element of the Pair is forwarded, and only when it is non-null.
                val e = (value as Pair<*, *>).second
                if (e != null) {
                    downstream.emit(e)
                }
            }
        }
    }
}
