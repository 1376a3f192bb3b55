/*
 * Wraps a one-argument function as a LiveData Observer. Equality and hash follow the wrapped
 * function, so two adapters over the same function count as one observer when it is removed.
 */
package app.ads2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackAdapter (private val function:(Any?) -> Any?):
    Observer<Any?>, FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value:Any?){
        function.invoke(value)
    }
    override fun equals(other:Any?):Boolean{
        // Matches any Observer that is also a FunctionAdapter with an equal delegate, not only
        // CallbackAdapter.
        return if (other is Observer<*> && other is FunctionAdapter  )
            functionDelegate==other.functionDelegate else false
    }

    override fun hashCode()=functionDelegate.hashCode()

}
