// Stand-in for Room's BaseRoomConnectionManager as R8 left it (R8 name g9.r_2: b = isConfigured, c = isInitializing,
// d = configuration, e = openDelegate; a = configureDatabase, f = configureBusyTimeout): those members are private
// or protected in the served room-runtime. The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package g9

import androidx.sqlite.SQLiteConnection

class r_2 {
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null

    companion object {
        @JvmStatic
        fun a(manager: r_2, connection: SQLiteConnection) {
        }

        @JvmStatic
        fun f(connection: SQLiteConnection) {
        }
    }
}
