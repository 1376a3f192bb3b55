package app.main

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.State
import app.bookshelf.BookshelfFirstPage
import app.bookshelf.BookshelfScreen
import app.bookshelf.BookshelfSecondPage
import app.bookshelf.BookshelfTabRow
import app.classify.ClassifyScreen
import app.home.HomeScreen
import app.welfare.WelfareScreen

/**
 * 按 kind 区分的四参数回调：
 * - kind 0、1: HorizontalPager 的页面内容
 * - kind 2、3: 按 changed 标记决定执行或跳过的可组合内容
 * - kind 4: SQLiteCursor 工厂
 * - kind 其他: 字体解析
 */
class ComposeSlotRenderer(
    private val state: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        when (kind) {
            0 -> {
                val mainState = state as State<*>
                val tabIndex = arg2 as Int
                val composer = arg3 as p1.r_2
                // Every branch pairs a b0 call that has its own key with an r(false) call, and
                // these must stay balanced.
                when (tabIndex) {
                    0 -> {
                        composer.b0(-270773540)
                        HomeScreen(composer, 0)
                        composer.r(false)
                    }
                    1 -> {
                        composer.b0(-270772262)
                        ClassifyScreen(composer, 0)
                        composer.r(false)
                    }
                    2 -> {
                        composer.b0(196038926)
                        // Index 2 shows WelfareScreen only when there are exactly 4 tabs. With any
                        // other count, BookshelfScreen fills index 2.
                        if ((mainState.value as MainState).bottomNavList.size == 4) {
                            composer.b0(196093641)
                            WelfareScreen(composer, 0)
                            composer.r(false)
                        } else {
                            composer.b0(196171823)
                            BookshelfScreen(composer, 0)
                            composer.r(false)
                        }
                        // This closes the outer b0(196038926), because each inner branch has
                        // already made its own r(false).
                        composer.r(false)
                    }
                    3 -> {
                        composer.b0(-270762853)
                        BookshelfScreen(composer, 0)
                        composer.r(false)
                    }
                    else -> {
                        composer.b0(196329365)
                        // Any index outside 0..3 renders an empty Text.
                        TextKt.Text_Nvy7gAk("", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                        composer.r(false)
                    }
                }
                return Unit
            }
            1 -> {
                val pagerState = state as PagerState
                val intRef2 = arg2 as Int
                val composer = arg3 as p1.n

                // 纵向排列：顶部为标签栏，下方为当前页内容
                val measurePolicy = k0.x_2.a(k0.m_2.c, d2.c_2.m, composer, 0)
                val composerImpl = composer as p1.r_2
                val keyHash = java.lang.Long.hashCode(composerImpl.T)
                val localMap = composerImpl.m()
                val modifier = d2.a_2.c(d2.q_2.a, composer)

                val nodeFactory = d3.i_2.b
                composerImpl.e0()
                // Exactly one of l(nodeFactory) or o0() runs, chosen by S, before the property
                // calls below.
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                p1.h_2.B(d3.i_2.f, measurePolicy, composer)
                p1.h_2.B(d3.i_2.e, localMap, composer)
                p1.h_2.t(composer, keyHash, d3.i_2.g)
                p1.h_2.x(composer, d3.i_2.h)
                p1.h_2.B(d3.i_2.d, modifier, composer)

                BookshelfTabRow(pagerState, composer, 0)
                // Index 0 shows BookshelfFirstPage and index 1 shows BookshelfSecondPage. Any
                // other index opens and closes an empty group.
                if (intRef2 != 0) {
                    if (intRef2 != 1) {
                        composerImpl.b0(2000489322)
                    } else {
                        composerImpl.b0(-1597860690)
                        BookshelfSecondPage(composer, 0)
                    }
                    composerImpl.r(false)
                } else {
                    composerImpl.b0(-1597862102)
                    BookshelfFirstPage(composer, 0)
                    composerImpl.r(false)
                }
                // This ends with r(true), after both the tab row and the page content, unlike the
                // r(false) calls that close each page group.
                composerImpl.r(true)
                return Unit
            }
            2 -> {
                val content = state as Function3<Any?, Any?, Any?, Any?>
                val itemScope = arg1
                val composer = arg3 as p1.n
                var changed = arg4 as Int
                // When bits 0x6 are clear, 4 or 2 is added depending on g(itemScope). For example,
                // changed=0 with g true gives 4.
                if ((changed and 0x6) == 0) {
                    changed = changed or if ((composer as p1.r_2).g(itemScope)) 4 else 2
                }
                // Content is skipped only when bits 0x83 equal 130 (bit 1 set, bits 0 and 7
                // clear). For example, 130 may skip, while 131 or 2 renders.
                val shouldRender = (changed and 0x83) != 130
                val forceFlag = changed and 1
                val composerImpl = composer as p1.r_2
                if (composerImpl.S(forceFlag, shouldRender)) {
                    // Only bits 0xE are passed on, so 0x86 passes 6.
                    content.invoke(itemScope, composerImpl, changed and 0xE)
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            3 -> {
                // This is the same flow as kind 2, except that content is typed as x1.d_2.
                val content = state as x1.d_2
                val itemScope = arg1
                val composer = arg3 as p1.n
                var changed = arg4 as Int
                if ((changed and 0x6) == 0) {
                    changed = changed or if ((composer as p1.r_2).g(itemScope)) 4 else 2
                }
                val shouldRender = (changed and 0x83) != 130
                val forceFlag = changed and 1
                val composerImpl = composer as p1.r_2
                if (composerImpl.S(forceFlag, shouldRender)) {
                    content.invoke(itemScope, composerImpl, changed and 0xE)
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            4 -> {
                val supportQuery = state as q9.f_2
                val cursorDriver = arg2 as SQLiteCursorDriver?
                val editTable = arg3 as String?
                val query = arg4 as SQLiteQuery?
                supportQuery.l(r9.i_2(query!!))
                return SQLiteCursor(cursorDriver, editTable, query)
            }
            else -> {
                val localizedTypefaceProvider = state as w3.d_2
                val typefaceFamily = arg1 as s3.e_2?
                val weightEntry = arg2 as s3.k_2
                val styleEntry = arg3 as s3.i_2
                val synthesisEntry = arg4 as s3.j_2
                val resolver = localizedTypefaceProvider.e
                val baseTypeface = styleEntry.a
                val emptyTypefaceEntry = synthesisEntry.a
                val typeResult = (resolver as s3.f_2).b(typefaceFamily, weightEntry, baseTypeface, emptyTypefaceEntry)

                val typeface: Typeface
                // A t_2 result carries the Typeface directly. Any other result goes through b_2
                // with the current j, and the new value replaces j.
                if (typeResult is s3.t_2) {
                    typeface = typeResult.a as Typeface
                } else {
                    val exp = localizedTypefaceProvider.j
                    val tcache = com.smaato.sdk.core.remoteconfig.publisher.b_2(typeResult, exp)
                    localizedTypefaceProvider.j = tcache
                    typeface = tcache.d as Typeface
                }
                return typeface
            }
        }
    }
}
