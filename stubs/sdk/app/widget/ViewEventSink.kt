// Stand-in for an unidentified library internal: the holder whose target app/main/MainFlowCollector.kt
// kind 5 updates with each emitted number as a float. The app never runs that kind.
package app.widget

/** Receives float updates. */
fun interface FloatTarget {
    fun update(value: Float)
}

class ViewEventSink(val target: FloatTarget)
