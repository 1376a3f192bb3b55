/*
 * Forwards each emitted value downstream in a form picked by the mode fixed at construction. It
 * can unwrap a response bean's data, a DataStore state's value, a non-null value, paging data, or
 * a pair's second element. Failing response beans and DataStore errors throw instead of
 * forwarding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import kotlin.NoWhenBranchMatchedException as i0_2
import androidx.paging.MulticastedPagingData as ProgressController
import app.bean.BasicBean
import androidx.datastore.core.UnInitialized as ComponentBridge
import androidx.datastore.core.ReadException as KeyValue
import androidx.datastore.core.Data as PairValue
import androidx.datastore.core.Final as ResultHandler
import toast.ToastHelper
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val basicBean = value as BasicBean<*>
                // Modes 0 and 1 act the same. Any code but 200 fails. Codes outside
                // NavigationHelper.errorCodes first toast the bean's message, and 10007 also
                // navigates home. The exception then carries the code as text.
                if (basicBean.code != 200) {
                    if (!NavigationHelper.errorCodes.contains(basicBean.code)) {
                        ToastHelper.showToast(basicBean.message)
                    }
                    if (basicBean.code == 10007) {
                        NavigationHelper.navigateToHome()
                    }
                    throw Exception(basicBean.code.toString())
                }
                val data = basicBean.data
                downstream.emit(data)
            }
            1 -> {
                val basicBean = value as BasicBean<*>
                if (basicBean.code != 200) {
                    if (!NavigationHelper.errorCodes.contains(basicBean.code)) {
                        ToastHelper.showToast(basicBean.message)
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
                // A read error rethrows its stored exception and a data state forwards its value.
                // Final or uninitialized states throw IllegalStateException. Any other type throws
                // NoWhenBranchMatchedException.
                if (value is KeyValue<*>) {
                    throw value.readException
                } else if (value is PairValue<*>) {
                    downstream.emit(value.value)
                } else {
                    if (value is ResultHandler<*> || value is ComponentBridge) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw i0_2()
                }
            }
            3 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }
            4 -> {
                val progressController = value as ProgressController<*>
                // Paging's cachedIn: the multicast page events as PagingData, with the tracker told
                // when its flow starts and completes (the library's own asPagingData).
                downstream.emit(progressController.asPagingData())
            }
            else -> {
                // Modes beyond 4 treat the value as a Pair. A pair (x, null) emits nothing.
                val e = (value as Pair<*, *>).second
                if (e != null) {
                    downstream.emit(e)
                }
            }
        }
    }
}
