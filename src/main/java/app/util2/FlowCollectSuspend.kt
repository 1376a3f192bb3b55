package app.util2

import app.data.BooleanPrefWriter
import app.mvi.MviViewModel
import app.tasks2.SuspendActionRunner
import app.codec.DispatchFunction
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

class FlowCollectSuspend(
    private val scope: MviViewModel,
    private val convert: Function1<Any?, Any?>,
    private val fallbackConvert: Function1<String, Any?>?,
    private val flag: Boolean,
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Shadows the constructor's block, so every later use refers to this runner.
        val block = SuspendActionRunner(block, null)
        val onEach = BooleanPrefWriter(flag, scope, null)
        // Both converters are wrapped so their results are discarded. Without fallbackConvert,
        // DispatchFunction(6) handles the string callback. flag reaches both the writer and
        // loadData.
        NavigationHelper.loadData(
            scope,
            block,
            onEach,
            Function1Reference(2, convert, Intrinsics.Kotlin::class.java, "suspendConversion0", "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
            StringFunction1Reference(2, fallbackConvert ?: DispatchFunction(6), Intrinsics.Kotlin::class.java, "suspendConversion2", "invokeSuspend\$suspendConversion2(Lkotlin/jvm/functions/Function1;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
            flag
        )
    }
}
