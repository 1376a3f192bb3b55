// Stand-in for compose-foundation's scrolling state ContentInViewNode hands its delta computation (R8 name g0.z_2;
// private in the served artifact). The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package g0

class z_2
