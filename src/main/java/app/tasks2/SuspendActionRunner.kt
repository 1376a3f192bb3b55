/*
 * Runs one suspend action on a captured object, chosen by a fixed case number. The object is cast
 * to the type its case expects, and the action's result is returned.
 */
package app.tasks2

import app.api.ComicApi2
import app.holder.Holder
import app.ui2.PageStateFlow
import app.registry.Registry
import kotlinx.coroutines.Job

/**
 * 按 [caseIndex] 在挂起上下文中对 [captured] 执行对应的操作，并返回其结果。
 */
internal class SuspendActionRunner(private val captured: Any, private val caseIndex: Int) {

    suspend fun run(): Any? {
        // An object of the wrong type for its case throws ClassCastException. Cases 1 and 3 end in
        // an assignment and so return Unit. Any other index loads the captured string from the
        // registry, throwing if the string or the registry value is null.
        return when (caseIndex) {
            0 -> (captured as UserInfoManager).api.fetchUserInfoDefault()
            1 -> {
                (captured as d1.y0_2).let {
                    it.e.x()
                    it.k?.c(it.e.a.b().c, it.e.a.b().d)
                    it.e.v.value = true
                }
            }
            2 -> (captured as PageStateFlow).api.fetchPageState()
            3 -> (captured as h1.y0_2).let {
                it.s()
                it.a()?.let { p -> it.j?.c(p.first, p.second.a) }
                it.B = true
            }
            4 -> (captured as Job).join()
            5 -> (captured as suspend () -> Any?).invoke()
            6 -> (captured as ComicApi2).api.fetchComicData()
            7 -> (captured as t5.e_2).cleanUp()
            8 -> (captured as t5.y_2).invoke()
            9 -> (captured as Holder).api.fetchHolderData()
            else -> (Registry.instance.value!!).load((captured as String?)!!)
        }
    }
}
