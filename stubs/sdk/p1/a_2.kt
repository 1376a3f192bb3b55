// Stand-in for compose-runtime's slot-table Anchor (R8 name p1.a_2; the R8 shape of the composer's gap-buffer
// internals differs from the served runtime). The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package p1

class a_2
