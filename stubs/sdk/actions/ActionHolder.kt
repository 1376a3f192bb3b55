// Stands in for an unidentified library class (R8-obfuscated) holding an optional callback, read by
// app.codec.DispatchFunction kind 17. The app never runs it.
package actions

class ActionHolder(val action: (() -> Unit)? = null)
