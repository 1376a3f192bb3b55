// Stands in for an unidentified library helper (R8 name o6.s_2, static `l`) that the library kind 22
// of app/forgotpassword/DebugSettingsHandler calls; no served artifact has it. The app never runs it.
package o6

object s_2 {
    @JvmStatic
    fun l(value: Any?): Any? = value
}
