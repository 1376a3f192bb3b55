// Stand-in for compose-runtime's composition stack trace (R8 name c2.a_2: the frames); the served
// ComposeStackTrace takes a second argument. The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package c2

class a_2(val frames: List<Any?>)
