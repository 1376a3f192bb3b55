// Stand-in for an unidentified library internal (R8 names it with the app's
// app.coroutines.ResultCollector, which is the app's MVI store, so this one has its own name):
// the pair of a shared flow and a consumer that app/main/MainFlowCollector.kt kind 12 forwards
// each key to. The app never runs that kind; only the members the kind reads are here.
package app.coroutines

import app.foundation.concurrent.ResultConsumer
import kotlinx.coroutines.flow.MutableSharedFlow

class KeyForwarder(val flow: MutableSharedFlow<Any?>, val consumer: ResultConsumer)
