// Stands in for an unidentified library class (R8 name xr.k_2) whose field `a` the library kind 22
// of app/forgotpassword/DebugSettingsHandler reads; no served artifact has it. The app never runs it.
package xr

class k_2(@JvmField val a: Any?)
