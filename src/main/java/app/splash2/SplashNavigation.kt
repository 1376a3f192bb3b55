package app.splash2

import android.content.Context

import androidx.compose.material3.c8_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.coroutines.p_2

import app.comic.pipeline.a0_2

import d2.t_2

import app.home.u_2

import fq.k_2

import java.util.Arrays

import app.codec.z_2

import p1.g3
import p1.h_2
import p1.m_2
import p1.n
import p1.r_2
import p1.z1_2

import t8.c0_2
import t8.w_2

import x1.i_2

/**
 * defaultSaver is built once and shared by every call of splashNavGraph.
 */
object SplashNavigation {
    @JvmField
    val defaultSaver = g3(h.d_2(22))

    @JvmStatic
    fun t_2.splashNavGraph(
        navController: w_2,
        pageCount: Int,
        enableZoom: k_2,
        preSplashRead: k_2,
        splashImg: k_2,
        splashUrl: k_2,
        imagePreload: ug.e_2,
        composer: n,
        changed: Int
    ) {
        val restartComposer = composer as r_2
        restartComposer.c0(844743550)
        val controller: w_2
        val enableZoomArg: k_2
        val preSplashReadArg: k_2
        val splashImgArg: k_2
        val splashUrlArg: k_2
        // Skip recomposition when none of the inputs changed
        if (((changed or 0x492010 or (if (restartComposer.i(imagePreload)) 67108864 else 33554432)) and 0x2492493) == 38347922 && restartComposer.C()) {
            // On the skip path the caller's arguments are reused and nothing is emitted.
            restartComposer.V()
            controller = navController
            enableZoomArg = enableZoom
            preSplashReadArg = preSplashRead
            splashImgArg = splashImg
            splashUrlArg = splashUrl
        } else {
            restartComposer.X()
            // With bit 0 of changed set and A() false, the given arguments are kept instead of
            // building defaults.
            if ((changed and 1) != 0 && !restartComposer.A()) {
                restartComposer.V()
                controller = navController
                enableZoomArg = enableZoom
                preSplashReadArg = preSplashRead
                splashImgArg = splashImg
                splashUrlArg = splashUrl
            } else {
                // This branch ignores navController and the four callbacks passed in and builds
                // its own.
                val navigators = arrayOf<c0_2>()
                val context: Context =
                    restartComposer.k(AndroidCompositionLocals_androidKt.b) as Context
                val savedArgs = Arrays.copyOf<Any>(navigators, 0)
                val saver = a0_2(1, z_2(28), `as`.a_2(context, 1))
                val contextChanged = restartComposer.i(context)
                var factory = restartComposer.N()
                val empty = m_2.a
                // The factory is cached in the composer slot and rebuilt only when the context
                // changes or the slot holds the m_2.a empty marker.
                if (contextChanged || factory === empty) {
                    factory = p_2(context, 3)
                    restartComposer.l0(factory)
                }
                controller = a2.n.d(savedArgs, saver, factory as fq.a_2, restartComposer, 0, 4) as w_2
                // Both callbacks are remembered on first creation only, so a later pageCount
                // change does not replace them.
                var firstCallback = restartComposer.N()
                if (firstCallback === empty) {
                    firstCallback = u_2(pageCount, 1)
                    restartComposer.l0(firstCallback)
                }
                enableZoomArg = firstCallback as k_2
                var secondCallback = restartComposer.N()
                if (secondCallback === empty) {
                    secondCallback = u_2(pageCount, 2)
                    restartComposer.l0(secondCallback)
                }
                preSplashReadArg = secondCallback as k_2
                // splashImg and splashUrl share the same instances as enableZoom and
                // preSplashRead.
                splashImgArg = enableZoomArg
                splashUrlArg = preSplashReadArg
            }
            restartComposer.s()
            h_2.a(
                defaultSaver.b(controller),
                i_2.d(
                    1951287358,
                    d_2(controller, this, enableZoomArg, preSplashReadArg, splashImgArg, splashUrlArg, imagePreload),
                    restartComposer
                ),
                restartComposer,
                56
            )
        }
        // The restart lambda captures the values resolved in this pass, along with the original
        // changed flags.
        val scope: z1_2? = restartComposer.t()
        if (scope != null) {
            scope.d = c8_2(
                this,
                controller,
                pageCount,
                enableZoomArg,
                preSplashReadArg,
                splashImgArg,
                splashUrlArg,
                imagePreload,
                changed
            )
        }
    }
}
