// Stand-in for compose-foundation's animation state of ContentInViewNode's scroll (R8 name g0.q4_2, field e =
// its value; private in the served artifact). The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package g0

class q4_2 {
    var e: Float = 0f
}
