// Stand-in for compose-foundation's ContentInViewNode.Request (R8 name g0.c0_2: a = currentBounds, b = its
// continuation; private in the served artifact). The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package g0

import kotlin.coroutines.Continuation

class c0_2(val a: () -> Any?, val b: Continuation<Unit>)
