// Stand-in for an unidentified library internal: the consumer that app/main/MainFlowCollector.kt
// kind 12 hands each key to after emitting it. The app never runs that kind.
package app.foundation.concurrent

fun interface ResultConsumer {
    fun consume(value: Any?)
}
