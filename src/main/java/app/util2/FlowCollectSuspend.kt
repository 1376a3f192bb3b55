package app.util2

import app.mvi.MviViewModel
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

class FlowCollectSuspend(
    private val scope: MviViewModel<*>,
    private val convert: Function1<*, *>,
    private val fallbackConvert: Function1<*, *>?,
    private val flag: Boolean,
    private val block: Function1<*, *>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The load events (PageState) go to the view model's page-state flow, which the screen
        // shows with showPageState; nothing is sent when flag is false.
        val onEach: suspend (Any?) -> Unit = { if (flag) with(NavigationHelper) { scope.createStateFlow() }.value = it as PageState }
        // Both converters are wrapped so their results are discarded. Without fallbackConvert,
        // a callback that ignores the string handles it. flag reaches both the writer and
        // loadData.
        with(NavigationHelper) { scope.loadData(
            block,
            onEach as Function2<*, *, *>,
            Function1Reference(2, convert, Intrinsics.Kotlin::class.java, "suspendConversion0", "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
            StringFunction1Reference(2, fallbackConvert ?: { _: String -> }, Intrinsics.Kotlin::class.java, "suspendConversion2", "invokeSuspend\$suspendConversion2(Lkotlin/jvm/functions/Function1;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
            flag
        ) }
    }
}
