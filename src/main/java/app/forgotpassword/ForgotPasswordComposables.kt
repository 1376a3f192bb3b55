/*
 * A single function class stands in for many two-argument callbacks: the index given at
 * construction picks which branch invoke runs, and that branch casts both arguments to the types
 * it expects. Indices 0–4, 8–14 and 19–21 draw Compose content through a Composer. Indices 5–7 and
 * 16–18 are fold steps over coroutine context elements. Index 15 opens a web page and starts a
 * coroutine, and 22 onward are Koin definitions that build the Room ComicDatabase and hand out its
 * DAOs. No branch checks types before casting, so a wrong argument type for the chosen index ends
 * in a ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.forgotpassword

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.splash2.Analytics2
import app.login.openWebPage
import app.compose.screens.drawableImage
import app.core2.*
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.login.loginPage
import app.ui.shared.AppUtil as PageComposables
import app.reader.compose.DetailsHeader
import app.startup.AppHolder
import app.data.StartupTasks
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.room.db.ComicDatabase
import androidx.room.Room
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation.composeWith
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.internal.ThreadState as y_2

// Two-argument lambdas sharing one class, selected by index
class ForgotPasswordComposables(val index: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is dropped and only index reaches the primary constructor, so
     * ForgotPasswordComposables(x, 3) acts like ForgotPasswordComposables(3).
     */
    constructor(ignored: Int, index: Int) : this(index)

    /**
     * Every branch returns a value, Unit for the drawing and side-effect branches, and any index
     * outside 0–24, negative ones included, falls to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val composer = p1 as Composer
                // p2 must be a non-null Int or the cast throws. Its value is not used.
                p2!! as Int
                // Branches 0–4, 14 and 19 hand the composer straight to composeWith and never
                // consult shouldExecute or skipToGroupEnd themselves.
                composeWith(composer) { emailInputField() }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                p2!! as Int
                composeWith(composer) { secondPasswordField() }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                p2!! as Int
                composeWith(composer) { contentSection() }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                p2!! as Int
                composeWith(composer) { passwordInputField() }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                p2!! as Int
                composeWith(composer) { codeInputForm() }
                return Unit
            }
            5 -> {
                // Fold step that joins element names: starting from "", element A gives "A" and
                // then B gives "A, B"; the empty check keeps a separator from leading the string.
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                if (acc.isEmpty()) {
                    return element.toString()
                }
                return acc + ", " + element
            }
            6 -> {
                // Fold step that adds element to acc, first dropping any element in acc with the
                // same key so that the new one replaces it.
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                val removed = acc.minusKey(element.key)
                // If the element's key was the only thing in acc, for example acc holds one Job
                // and element is another Job, the result is just the new element.
                if (removed === EmptyCoroutineContext) {
                    return element
                }
                // Keep the continuation interceptor as the last element
                val interceptor = removed[ContinuationInterceptor.Key] as ContinuationInterceptor?
                if (interceptor == null) {
                    return removed + element
                }
                // Example: with acc = Job + Dispatcher and element = Name, removed keeps both,
                // interceptor is the Dispatcher, withoutInterceptor is the Job, and the result is
                // Dispatcher + (Job + Name).
                val withoutInterceptor = removed.minusKey(ContinuationInterceptor.Key)
                if (withoutInterceptor === EmptyCoroutineContext) {
                    return interceptor + element
                }
                return interceptor + (withoutInterceptor + element)
            }
            7 -> {
                // Counting fold step: the element is only cast, to an Element or null, and adds 1
                // whatever it is, so folding from 0 over three elements yields 3.
                val base = p1 as Int
                p2 as CoroutineContext.Element?
                return base + 1
            }
            8 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // The low two bits of flags set the first argument: flags 2 gives false, while 0,
                // 1 or 3 give true, and bit 0 is passed on as is. When shouldExecute returns
                // false, skipToGroupEnd keeps what the group drew before; branches 10–13, 20 and
                // 21 follow the same pattern.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Branches 8, 10 and 12 draw their hint text in the same fixed color and
                    // differ only in the string resource.
                    composeWith(composer) { Text(
                        stringResource(R.string.email_hilt), color = Color(4288256409L)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    composeWith(composer) { drawableImage(
                        R.drawable.icon_login_person,
                        Modifier.size(14.dp).padding(16.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    composeWith(composer) { Text(
                        stringResource(R.string.password_hilt), color = Color(4288256409L)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    composeWith(composer) { drawableImage(
                        R.drawable.icon_login_lock,
                        Modifier.size(12.dp).padding(17.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    composeWith(composer) { Text(
                        stringResource(R.string.password_hilt2), color = Color(4288256409L)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Identical to branch 11: the same lock icon with the same size and padding.
                    composeWith(composer) { drawableImage(
                        R.drawable.icon_login_lock,
                        Modifier.size(12.dp).padding(17.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                p2!! as Int
                composeWith(composer) { loginPage() }
                return Unit
            }
            15 -> {
                // Callers pass the URL first and the title second, while openWebPage takes the
                // title first.
                val url = p1 as String
                val title = p2 as String
                Analytics2.launchRequested = true
                openWebPage(title, url)
                // launchRequested is set before the link opens.
                MainScope().launch(block = StartupTasks(2, null, 12))
                return Unit
            }
            16 -> {
                // Fold step counting ThreadContextElements; elements of any other kind return acc
                // untouched.
                val acc = p1
                val element = p2 as CoroutineContext.Element
                if (element !is ThreadContextElement<*>) {
                    return acc
                }
                // The accumulator holds either an Int count or, after the first match, that
                // element itself, which counts as 1. Folding from 0 over two thread elements: the
                // first sees count 0 and returns the element, the second sees a non-Int, takes 1
                // and returns 2.
                val count = if (acc is Int) acc else 1
                if (count == 0) {
                    return element
                }
                return count + 1
            }
            17 -> {
                // Fold step that finds the first ThreadContextElement: once cur is set it is kept
                // for every later element, and null comes back while none has been seen.
                val cur = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                if (cur != null) {
                    return cur
                }
                if (element is ThreadContextElement<*>) {
                    return element
                }
                return null
            }
            18 -> {
                val states = p1 as y_2
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // Each thread element installs states.context on the current thread through
                    // updateThreadContext, and the old value it returns is stored paired with that
                    // element through append; other elements leave states unchanged.
                    val old = element.updateThreadContext(states.context)
                    states.append(element, old)
                }
                return states
            }
            19 -> {
                val composer = p1 as Composer
                p2!! as Int
                composeWith(composer) { PageComposables.showTaskScreen() }
                return Unit
            }
            20 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The label is a literal string rather than a string resource, padded by 10 dp
                    // on the left and right only.
                    composeWith(composer) { Text(
                        "复制", Modifier.padding(horizontal = 10.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    composeWith(composer) { DetailsHeader(Modifier) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                p1 as Scope
                p2 as ParametersHolder
                // The database file is read_manga.db, opened with the application from
                // AppHolder.getApp(); the Scope and ParametersHolder are cast only and never read.
                val builder = Room.databaseBuilder(AppHolder.getApp(), ComicDatabase::class.java, "read_manga.db")
                // requireMigration off, destructive migration on downgrade allowed (the two flags set).
                builder.fallbackToDestructiveMigration(false)
                return builder.build() as ComicDatabase
            }
            23 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Branches 23, 24 and else each resolve ComicDatabase from the Koin scope with no
                // qualifier and return one of its DAOs, so they need that database to be
                // resolvable from the same scope.
                return scope.get<ComicDatabase>(ComicDatabase::class, null).comicDao()
            }
            24 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return scope.get<ComicDatabase>(ComicDatabase::class, null).chapterDao()
            }
            else -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return scope.get<ComicDatabase>(ComicDatabase::class, null).historyDao()
            }
        }
    }

}
