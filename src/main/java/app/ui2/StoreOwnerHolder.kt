package app.ui2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Ref

/** A pager page's own ViewModelStoreOwner, over the store kept in PageStateFlow.pageStores. */
class StoreOwnerHolder(val ref: Ref.ObjectRef<ViewModelStore>) : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore
        get() = ref.element
}
