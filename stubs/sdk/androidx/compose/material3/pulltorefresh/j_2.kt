// Stand-in for an R8-merged lambda class of the shrunk build (kind 7: Cloudy's default no-op
// onStateChanged callback); no served artifact has it. Only ui.cloudy.CloudyModifier names it; the app
// never runs it.
package androidx.compose.material3.pulltorefresh

class j_2(val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) = Unit
}
