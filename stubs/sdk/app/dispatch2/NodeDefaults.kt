// Stand in for unidentified library default objects (R8-obfuscated) that app/ui3/DefaultProvider.kt
// kinds 8 and 11 to 14 return (8 and 13 shared ones, 11, 12 and 14 new ones on each call). The app
// never runs those kinds.
package app.dispatch2

class CoordinatorDefaults private constructor() {
    companion object {
        @JvmField
        val instance = CoordinatorDefaults()
    }
}

class NodeCoordinator

class NodeState

class NodeDefaults private constructor() {
    companion object {
        @JvmField
        val instance = NodeDefaults()
    }
}

class NodeHolder
