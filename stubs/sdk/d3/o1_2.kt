// Stand-in for a compose-ui layout-coordinates internal (R8 name d3.o1_2) that BringIntoViewResponderNode's step
// takes. The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package d3

class o1_2
