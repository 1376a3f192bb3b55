// Stand-in for compose-animation-core's Transition.DeferredAnimation as a0.h2_2 (a copy of its inner
// DeferredAnimationData) reads it: c = the owning Transition, which the served class holds only as its synthetic
// outer reference (this$0) that Kotlin source can't name. The app never runs it.
package a0

import androidx.compose.animation.core.Transition

class i2_2(val c: Transition<Any?>)
