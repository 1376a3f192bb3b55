package app.ads

class VelocityTracker(@JvmField val animationSpec: FloatDecaySpec) {
    @JvmField
    var startVector: AnimationVector? = null
    @JvmField
    var targetVector: AnimationVector? = null
    lateinit var velocityVector: AnimationVector
    @JvmField
    val durationScale: Float = animationSpec.absVelocityThreshold()

    fun updateVelocity(playTimeNanos: Long, initialValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {

        if (!::velocityVector.isInitialized) {
            val velocity = AnimationVectors.newVectorInstance(initialValue)
            velocityVector = velocity
        }
        val velo = velocityVector
            for (i in 0 until velo.b()) {
                velo.e(
                    animationSpec.velocityAt(playTimeNanos, initialVelocity.a(i)),
                    i
                )
            }

        return velo
    }
}
