// Stand-in for the R8-merged compose-ui lambda that draws a node's content (`{ drawContent() }`), named
// only by the vendored Cloudy copy ui.cloudy.CloudyNode (kind 7); no served artifact has it under this
// name. The app never runs it.
package common

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawScopeAction(val scope: ContentDrawScope, val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.drawContent()
    }
}
