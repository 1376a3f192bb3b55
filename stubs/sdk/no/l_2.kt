// Stand-in for Room's BaseRoomConnectionManager.DriverWrapper (R8 name no.l_2, b = the wrapped SQLiteDriver, private
// in the served room-runtime). The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package no

class l_2 {
    @JvmField var b: Any? = null
}
