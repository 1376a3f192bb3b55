// Stands in for an unidentified R8-merged library lambda class (named TaskRunner in the recovered
// code: a producer scope holding its source flow, with process = store a value and incrementValue)
// whose block builders coroutines/CoroutineTask.kt holds; no served artifact has it. The app never
// runs it.
package coroutines

class TaskRunner(val source: kotlinx.coroutines.flow.Flow<Any?>) {
    var value: Any? = null

    fun process(value: Any?) {
        this.value = value
    }

    fun incrementValue() {
        value = ((value as? Int) ?: 0) + 1
    }
}
