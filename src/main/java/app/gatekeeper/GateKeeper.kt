package app.gatekeeper

/** A named gatekeeper flag and its value. */
data class GateKeeper(val name: String, val value: Boolean)
