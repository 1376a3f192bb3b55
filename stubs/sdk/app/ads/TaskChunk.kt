// Stand-in for compose-foundation's MutationInterruptedException as R8 merged it with other cancellation
// exceptions (R8 name app.ads.TaskChunk, message and kind): what app.ads.StateCoroutine.mutateWith cancels an
// interrupted mutation with. The app never runs it.
package app.ads

import kotlinx.coroutines.CancellationException

class TaskChunk(message: String, val kind: Int) : CancellationException(message)
