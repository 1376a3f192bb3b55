@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import kotlin.math.roundToInt
import coil3.size.SizeResolver
import androidx.compose.ui.unit.Constraints
import coil3.compose.ConstraintsSizeResolver as FlowState
import androidx.compose.runtime.Composer as SlotComposer
import androidx.compose.runtime.Composer as SlotComposerImpl
import androidx.compose.runtime.Composer.Companion as SlotMarkers
import androidx.compose.ui.layout.ContentScale as AdLoadable
import androidx.compose.ui.layout.ContentScale.Companion as ImageAlignment
import kotlin.coroutines.Continuation

@JvmField
val index = 0
@JvmField
val packedConstraints =
  ConstraintPacking.pack(0, 0, 0, 5)

/**
 * Returns SizeResolver.DEFAULT for ImageAlignment.DEFAULT. Otherwise it returns a FlowState kept
 * across recompositions. The final cast throws if the stored value is not a SizeResolver.
 */
fun rememberFlowState(adLoadable: AdLoadable, composer: SlotComposer): SizeResolver {
  val isDefaultIntrinsicsFlow = adLoadable == ImageAlignment.DEFAULT
  val composerImpl = composer as SlotComposerImpl
  val changed = composerImpl.changed(isDefaultIntrinsicsFlow)
  var remembered = composerImpl.rememberedValue()
  // Recreate the remembered value when the key changed or nothing was stored yet.
  if (changed || remembered === SlotMarkers.EMPTY) {
    if (isDefaultIntrinsicsFlow) {
      remembered = SizeResolver.DEFAULT
    } else {
      val flowState = FlowState()
      remembered = flowState
      // Each new FlowState starts from the shared packed constraints and an empty size list.
      flowState.constraints = packedConstraints
      flowState.sizes = ArrayList()
    }
    composerImpl.updateRememberedValue(remembered)
  }
  return remembered as SizeResolver
}

// Converts both packed float halves with roundFloatToInt and packs the results again.
fun ceilPackedSize(l: Long):Long{
  val high = AppHelpers.roundFloatToInt(Float.fromBits((l shr 32).toInt()))
  val low = AppHelpers.roundFloatToInt(Float.fromBits((l and 0xffffffffL).toInt()))
  // The low int is masked so that a negative value does not sign-extend into the high half.
  return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}
fun throwUnsupportedType(
  it: String
) {
  val hint = BuilderAppender.concat(
    "If you wish to display this ", it, ", use androidx.compose.foundation.Image."
  )
  // Always throws. The message names the type and adds a hint.
  throw IllegalArgumentException(
    BuilderAppender.concat("Unsupported type: ", it, ". ", hint)
  )
}

// The names this file was written against, on coil3-compose's and Compose's own members.

/** SizeResolver.ORIGINAL: the image's own size, used for ContentScale.None. */
private val SizeResolver.Companion.DEFAULT: SizeResolver get() = SizeResolver.ORIGINAL

/** ContentScale.None. */
private val ImageAlignment.DEFAULT: AdLoadable get() = AdLoadable.None

/** Composer.Empty, the marker of a slot that holds nothing yet. */
private val SlotMarkers.EMPTY: Any get() = Empty

/** The resolver's latest constraints, as packed Constraints. */
private var FlowState.constraints: Long
  get() = throw UnsupportedOperationException("write-only")
  set(value) = setConstraints(Constraints(value))

/**
 * The continuations waiting for a size: a new ConstraintsSizeResolver already starts with an
 * empty list of its own, so there is nothing to replace.
 */
private var FlowState.sizes: MutableList<Continuation<Unit>>
  get() = throw UnsupportedOperationException("write-only")
  set(@Suppress("UNUSED_PARAMETER") value) {}

private object AppHelpers {
  fun roundFloatToInt(value: Float): Int = value.roundToInt()
}

private object ConstraintPacking {
  /**
   * Compose's Constraints(minWidth = 0, maxWidth, minHeight = 0, maxHeight) in its shrunk
   * default-argument form: [width] and [height] are the two maxima, [mask] 5 (bits 0 and 2) leaves
   * both minima at their default 0. (0, 0, 0, 5) packs coil's zero constraints.
   */
  @Suppress("UNUSED_PARAMETER")
  fun pack(width: Int, height: Int, unused: Int, mask: Int): Long =
    Constraints(maxWidth = width, maxHeight = height).value
}

private object BuilderAppender {
  fun concat(vararg parts: String): String = parts.joinToString("")
}
