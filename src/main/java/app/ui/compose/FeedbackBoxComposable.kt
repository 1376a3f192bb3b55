/*
 * Lays out a column of a search bar, then either search results or a status view over paged items,
 * then a native ad. Each invoke reads the current UiState2 to choose the middle part, and one
 * playerHolder Ref goes to both lambdas built here.
 */
package app.ui.compose

import app.ads.MultiActionLambda
import app.ads.SearchBarLambda
import app.ads2.ReadingNativeAd
import app.compose.screens.ActionRunner
import d3.i_2
import e3.x2_2
import fq.o
import i2.k_2
import k0.m_2
import k0.p2_2
import k0.v_2
import k0.w_2
import k0.x_2
import kotlin.jvm.internal.Ref
import p1.e1_2
import p1.f3_2
import p1.r_2

class FeedbackBoxComposable(
    onRetry: fq.a_2<*>,
    val viewModel: LogRequest,
    val playerHolder: Ref.ObjectRef<Any?>,
    val listState: x2_2,
    uiState: e1_2<*>,
    val focusManager: k_2
) : o<Any?, Any?, Any?, Any?> {

    val onRetry = onRetry
    val uiState: f3_2<*> = uiState

    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val scope = scopeArg as v_2
        val content = composerArg as p1.n
        var flags = flagsArg as Int
        // When both bits tested by 6 are clear, value 4 or 2 is added from g on the scope, so bits
        // a caller already set there are kept.
        if (flags and 6 == 0) {
            flags = flags or (if ((content as r_2).g(scope)) 4 else 2)
        }
        val composer = content as r_2
        // The second argument is false only when flags and 19 equals 18: flags 18 or 22 both give
        // 18, while 20 gives 16 and so true.
        if (!composer.S(flags and 1, (flags and 19) != 18)) {
            composer.V()
        } else {
            val modifier = k0.b_2.p(p2_2.c)
            val colLayout = x_2.a(m_2.c, d2.c_2.m, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val currentCompositionLocalMap = composer.m()
            val modifierMaterializer = d2.a_2.c(modifier, composer)
            val composeNodeConstructor = i_2.b
            composer.e0()
            if (composer.S) {
                composer.l(composeNodeConstructor)
            } else {
                composer.o0()
            }
            p1.h_2.B(i_2.f, colLayout, composer)
            p1.h_2.B(i_2.e, currentCompositionLocalMap, composer)
            p1.h_2.t(composer, compositeKeyHash, i_2.g)
            p1.h_2.x(composer, i_2.h)
            p1.h_2.B(i_2.d, modifierMaterializer, composer)
            val searchBarContent = SearchBarLambda(4, viewModel, listState, playerHolder, uiState)
            // Reuse the remembered retry action unless onRetry changed
            val changed = composer.g(onRetry)
            var onRetryAction = composer.N()
            // An N result equal to p1.m_2.a also leads to a fresh ActionRunner, which is then
            // passed to l0.
            if (changed || onRetryAction === p1.m_2.a) {
                onRetryAction = ActionRunner(27, onRetry)
                composer.l0(onRetryAction)
            }
            searchBar(
                searchBarContent,
                onRetryAction as fq.a_2<*>,
                composer,
                0
            )
            if ((uiState.value as UiState2).isSearching) {
                // Each branch opens with b0 and its own constant and ends with r(false), and
                // r(true) follows both; keep these calls paired when adding branches.
                composer.b0(1472703550)
                searchResults(
                    viewModel,
                    MultiActionLambda(11, viewModel, playerHolder, listState, focusManager),
                    composer,
                    8
                )
                composer.r(false)
            } else {
                composer.b0(1473087268)
                val pagingItems = y8.d_2.a((uiState.value as UiState2).items, composer)
                // Written on every pass of this branch, so the shared Ref holds the latest paging
                // items for the lambdas built above.
                playerHolder.element = pagingItems
                statusView(pagingItems, composer, 8)
                composer.r(false)
            }
            composer.r(true)
            val modifier2 = p2_2.e(p2_2.a, 0.0f, 50, 1)
            val horizontalAlignment = d2.c_2.h
            // Composed on every pass whichever branch ran, with modifier2 and d2.c_2.h combined
            // through a on the scope cast to w_2.
            ReadingNativeAd("11", (scope as w_2).a(modifier2, horizontalAlignment), false, composer, 0)
        }
        return Unit
    }
}
