// Stands in for an unidentified library type (named InputSnapshot in the recovered code: a source
// with a current value and a value state) that the library kind (else branch) of
// app/data/MultiFlowCollector.kt reads; no served artifact has it. The app never runs it.
package app.ui

class InputSnapshot(val source: Source, val valueState: androidx.compose.runtime.State<Any?>) {
    fun interface Source {
        fun current(): Any?
    }
}
