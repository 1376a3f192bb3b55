// Stand-in for a compose-ui bounds-provider lambda (R8 name d3.n1_2) that BringIntoViewResponderNode's step takes.
// The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package d3

class n1_2
