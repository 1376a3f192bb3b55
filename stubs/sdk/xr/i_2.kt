// Stands in for an unidentified library class (R8 name xr.i_2) whose static `g` the library kind 22
// of app/forgotpassword/DebugSettingsHandler reads; no served artifact has it. The app never runs it.
package xr

object i_2 {
    @JvmField
    val g: Any? = null
}
