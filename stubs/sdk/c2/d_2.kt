// Stand-in for compose-runtime's stack-trace frame (R8 name c2.d_2: a = source information, b = group key); the
// served ComposeStackTraceFrame takes its arguments in another order. The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package c2

class d_2(val a: Any?, val c: Any?, val b: Int?)
