// Stand-in for an unidentified compose-foundation gesture lambda (R8-merged library lambda taking the tap
// Offset, built over a ScrollController by app.comic.pipeline.RefreshJob); no served artifact has it.
// Only that library copy names it; the app never runs it.
package app.sync2

import androidx.compose.ui.geometry.Offset

class RepositoryAction(val controller: ScrollController, val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
    }
}
