// Stand in for unidentified library default objects (R8-obfuscated) that app/ui3/DefaultProvider.kt
// kinds 24 to 28 return. The app never runs those kinds.
package semantics

class SemanticsConfig private constructor() {
    companion object {
        @JvmField
        val instance = SemanticsConfig()
    }
}

class SemanticsUtils private constructor() {
    companion object {
        @JvmField
        val instance = SemanticsUtils()
    }
}

class SemanticsNode private constructor() {
    companion object {
        @JvmField
        val instance = SemanticsNode()
    }
}

class SemanticsOwner private constructor() {
    companion object {
        @JvmField
        val instance = SemanticsOwner()
    }
}

class SemanticsModifier private constructor() {
    companion object {
        @JvmField
        val instance = SemanticsModifier()
    }
}
