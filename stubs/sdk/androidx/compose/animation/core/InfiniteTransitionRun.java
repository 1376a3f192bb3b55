// Stand-in for the call R8 left to compose-animation-core's InfiniteTransition.run in its lowered form
// (run(composer, changed), a composable Kotlin cannot call with a composer): the same call, from Java.
// Named by app.ads.AnimationVectors.rememberTransitionHost only; the app never runs it.
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;

public final class InfiniteTransitionRun {
    private InfiniteTransitionRun() {
    }

    public static void run(InfiniteTransition transition, Composer composer, int changed) {
        transition.run$animation_core(composer, changed);
    }
}
