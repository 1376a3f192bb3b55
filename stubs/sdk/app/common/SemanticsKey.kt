// Stand-in for an unidentified library internal: the key value that app/main/MainFlowCollector.kt
// kind 12 forwards. The app never runs that kind.
package app.common

class SemanticsKey(val name: String)
