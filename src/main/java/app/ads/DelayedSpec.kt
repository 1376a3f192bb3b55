package app.ads

/**
 * Wraps a finite spec; equality and hash both cover the wrapped spec and the delay.
 */
class DelayedSpec(spec: FiniteAnimSpec, @JvmField val delayMillis: Long) : AnimSpec {
  @JvmField val spec: AnimSpec = spec

  override fun vectorize(converter: ValueConverter): VectorizedAnimation {
    // The delay is applied by the vectorized wrapper, not by the wrapped spec.
    val vectorized = spec.vectorize(converter)
    return DelayedVectorizedSpec(vectorized, delayMillis)
  }

  override fun equals(other: Any?): Boolean {
    if (other !is DelayedSpec) {
      return false
    }
    return other.delayMillis == delayMillis && other.spec == spec
  }

  override fun hashCode(): Int {
    val result = spec.hashCode() * 31
    return delayMillis.hashCode() + result
  }
}
