// Stand-in for an unidentified compose/material3 node that owns an Animatable (R8 name app.motion.MotionHolder;
// no served class can be named for it): only the field app.ads.ValueAnimationTask kind 2 animates.
// The app never runs that kind.
package app.motion

class MotionHolder {
    @JvmField
    var animated: Any? = null
}
