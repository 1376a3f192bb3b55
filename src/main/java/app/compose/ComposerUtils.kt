package app.compose

import app.core2.AppHelpers
import app.size.SizeResolver
import constraints.ConstraintPacking
import model.FlowState
import runtime.SlotComposer
import runtime.SlotComposerImpl
import runtime.SlotMarkers
import sizing.AdLoadable
import sizing.ImageAlignment
import text.BuilderAppender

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
  val hint = com.mbridge.msdk.advanced.manager.e_2.k(
    "If you wish to display this ", it, ", use androidx.compose.foundation.Image."
  )
  // Always throws. The message names the type and adds a hint.
  throw IllegalArgumentException(
    BuilderAppender.concat("Unsupported type: ", it, ". ", hint)
  )
}
