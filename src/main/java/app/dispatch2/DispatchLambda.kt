package app.dispatch2

import account.AccountScreen
import app.startup.AppHolder as AppInstance
import browse.BrowseScreen
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import data.AppText
import app.api.ComicApi as ComicService
import app.api.ComicApi2 as ComicServiceClient
import de.jensklingenberg.ktorfit.Ktorfit
import detail.DetailComposables
import app.reader.ReadingProgressTracker as DetailRepository
import history.HistoryScreen
import app.tasks2.UserInfoManager as HomeRepository
import androidx.compose.foundation.layout.WindowInsets as c3_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.di.SetupLambda as ClientConfigLambda
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import kotlinx.coroutines.runBlocking
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import kotlin.coroutines.EmptyCoroutineContext
import p1.g3
import prefs.PreferenceLambda
import app.ad.AdApi as RemoteServiceClient
import app.remote.RemoteService as ReportServiceClient
import settings.SettingsScreen
import start.StartScreen
import app.ads2.AdShowHelper as LocalStorage
import app.ads2.AppLovinInitializer as StorageSetup

/**
 * One two-argument function type whose body is chosen by caseId. Each case casts first and second
 * to its own expected types, so a mismatched argument throws ClassCastException. A caseId not
 * matched below, including a negative one, falls through to the Report client branch.
 */
class DispatchLambda(val caseId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is ignored; only caseId selects behavior.
     */
    constructor(unused: Int, caseId: Int) : this(caseId)

    override fun invoke(first: Any?, second: Any?): Any? {
        val caseId = caseId
        val defaultBaseUrl = "https://api.reader-backend.example/"
        val emptyContext = EmptyCoroutineContext
        val unit = qp.c0_2.a
        return when (caseId) {
            0 -> {
                val composer = first as p1.r_2
                val changed = second as Int
                // When the low two bits of changed are exactly 2, S may skip the body and V()
                // skips the group instead. Bit 0 passed as force makes S run it regardless.
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                if (composer.S(force, shouldRun)) {
                    u2_2.a(
                        (composer.k(w2_2.b) as v2_2).k,
                        x1.i_2.d(-1686273317, DispatchLambda(1), composer),
                        composer,
                        48
                    )
                } else {
                    composer.V()
                }
                unit
            }
            1 -> {
                val content = DetailComposables.content
                val composer = first as p1.r_2
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                if (composer.S(force, shouldRun)) {
                    val companionModifier = d2.q_2.a
                    val size = z0_2.a
                    val modifier = k0.p2_2.a(companionModifier, size, size)
                    val measurePolicy = k0.s_2.d(d2.c_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = d2.a_2.c(modifier, composer)
                    val factory = d3.i_2.b
                    // The order matters: start the node, create it with factory when inserting or
                    // reuse the existing one, set measure policy, locals, key hash and modifier,
                    // run the content, then close the node with r(true).
                    composer.e0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    p1.h_2.B(d3.i_2.f, measurePolicy, composer)
                    p1.h_2.B(d3.i_2.e, localMap, composer)
                    val setKeyHash = d3.i_2.g
                    // The key hash is written only on insert or when the stored value differs, so
                    // unchanged recompositions skip that update.
                    if (composer.S || composer.N() != keyHash) {
                        g1.l_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    p1.h_2.B(d3.i_2.d, materialized, composer)
                    content.invoke(composer, 0)
                    composer.r(true)
                } else {
                    composer.V()
                }
                unit
            }
            2 -> (first as IntrinsicMeasurable).minIntrinsicWidth(second as Int)
            3 -> (first as IntrinsicMeasurable).maxIntrinsicWidth(second as Int)
            4 -> (first as IntrinsicMeasurable).minIntrinsicHeight(second as Int)
            5 -> (first as IntrinsicMeasurable).maxIntrinsicHeight(second as Int)
            6 -> {
                StartScreen(first as p1.n, p1.h_2.F(1))
                unit
            }
            7 -> {
                BrowseScreen(first as p1.n, p1.h_2.F(1))
                unit
            }
            8 -> {
                val composer = first as p1.r_2
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val force = 1 and changed
                if (composer.S(force, shouldRun)) {
                    // Cached "Filled.ArrowBackIos" vector, built on first use
                    var icon = js.c_2.a
                    // The path is built only while the cached field is null. After that, every
                    // call reuses the same vector.
                    if (icon == null) {
                        val builder = q2.e_2("Filled.ArrowBackIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = q2.i0_2.a
                        val fill = k2.x0_2(k2.t_2.b)
                        val nodes = ArrayList<Any>(32)
                        nodes.add(q2.n(11.67f, 3.87f))
                        nodes.add(q2.m_2(9.9f, 2.1f))
                        nodes.add(q2.m_2(0.0f, 12.0f))
                        nodes.add(q2.u_2(9.9f, 9.9f))
                        nodes.add(q2.u_2(1.77f, -1.77f))
                        nodes.add(q2.m_2(3.54f, 12.0f))
                        nodes.add(q2.j_2.c)
                        q2.e_2.a(builder, nodes, 0, fill, 1.0f, 1.0f)
                        icon = builder.b()
                        js.c_2.a = icon
                    }
                    // The tint depends on be.p_2.I(composer) and is re-evaluated on every
                    // composition, even when the icon comes from the cache.
                    b1_2.b(icon, "Back", null, if (be.p_2.I(composer)) k2.t_2.d else k2.t_2.b, composer, 48, 4)
                } else {
                    composer.V()
                }
                unit
            }
            9 -> {
                val composer = first as p1.r_2
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                if (composer.S(force, shouldRun)) {
                    val checked = be.p_2.I(composer)
                    var remembered = composer.N()
                    // Matching the sentinel means nothing is stored yet. ToggleLambda(8) is
                    // created once and saved with l0, so later compositions get the same callback
                    // instance.
                    if (remembered === p1.m_2.a) {
                        remembered = ToggleLambda(8)
                        composer.l0(remembered)
                    }
                    val onCheckedChange = remembered as fq.k_2
                    var checkedColor = k2.c0_2.e(4294183177L)
                    var uncheckedColor = k2.t_2.c
                    // 0x3f6 has bit 0 clear, so this branch never runs and the fixed checked color
                    // is kept.
                    if ((1 and 0x3f6) != 0) {
                        checkedColor = ((composer.k(c0_2.a) as b0_2).d.value as k2.t_2).a
                    }
                    // 0x3f6 has bit 3 set, so this branch always runs and replaces uncheckedColor
                    // with the scheme value.
                    if ((0x3f6 and 8) != 0) {
                        uncheckedColor = (composer.k(c0_2.a) as b0_2).d()
                    }
                    val schemeLocal: g3 = c0_2.a
                    val surfaceColor = (composer.k(schemeLocal) as b0_2).b()
                    val contentColorLocal: p1.e0_2 = f0_2.a
                    val thumbContent = (composer.k(contentColorLocal) as k2.t_2).a
                    if ((composer.k(schemeLocal) as b0_2).e()) {
                        k2.c0_2.t(thumbContent)
                    } else {
                        k2.c0_2.t(thumbContent)
                    }
                    val disabledChecked = k2.c0_2.l(k2.t_2.b(checkedColor, 14, 0.38f), (composer.k(schemeLocal) as b0_2).d())
                    val trackContent = (composer.k(contentColorLocal) as k2.t_2).a
                    if ((composer.k(schemeLocal) as b0_2).e()) {
                        k2.c0_2.t(trackContent)
                    } else {
                        k2.c0_2.t(trackContent)
                    }
                    val disabledCheckedTrack = k2.c0_2.l(k2.t_2.b(checkedColor, 14, 0.38f), (composer.k(schemeLocal) as b0_2).d())
                    val uncheckedThumbContent = (composer.k(contentColorLocal) as k2.t_2).a
                    if ((composer.k(schemeLocal) as b0_2).e()) {
                        k2.c0_2.t(uncheckedThumbContent)
                    } else {
                        k2.c0_2.t(uncheckedThumbContent)
                    }
                    val disabledUnchecked = k2.c0_2.l(k2.t_2.b(uncheckedColor, 14, 0.38f), (composer.k(schemeLocal) as b0_2).d())
                    val uncheckedTrackContent = (composer.k(contentColorLocal) as k2.t_2).a
                    if ((composer.k(schemeLocal) as b0_2).e()) {
                        k2.c0_2.t(uncheckedTrackContent)
                    } else {
                        k2.c0_2.t(uncheckedTrackContent)
                    }
                    val disabledUncheckedTrack = k2.c0_2.l(k2.t_2.b(surfaceColor, 14, 0.38f), (composer.k(schemeLocal) as b0_2).d())
                    y1_2.a(
                        checked, onCheckedChange, null, false,
                        m0_2(
                            checkedColor, k2.t_2.b(checkedColor, 14, 0.54f), uncheckedColor,
                            k2.t_2.b(surfaceColor, 14, 0.38f), disabledChecked,
                            k2.t_2.b(disabledCheckedTrack, 14, 0.54f), disabledUnchecked,
                            k2.t_2.b(disabledUncheckedTrack, 14, 0.38f)
                        ),
                        composer, 48
                    )
                } else {
                    composer.V()
                }
                unit
            }
            10 -> {
                val composer = first as p1.r_2
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val force = 1 and changed
                if (composer.S(force, shouldRun)) {
                    val caption = AppText.caption()
                    val fontSize = rp.f0_2.n(12)
                    u2_2.b(caption, null, k2.t_2.c, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 131058)
                } else {
                    composer.V()
                }
                unit
            }
            11 -> {
                val composer = first as p1.r_2
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val force = 1 and changed
                if (composer.S(force, shouldRun)) {
                    u2_2.b("", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070)
                } else {
                    composer.V()
                }
                unit
            }
            12 -> {
                val composer = first as p1.r_2
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val force = 1 and changed
                if (composer.S(force, shouldRun)) {
                    u2_2.b("\u5bc6\u7801", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070)
                } else {
                    composer.V()
                }
                unit
            }
            13 -> {
                AccountScreen(first as p1.n, p1.h_2.F(1))
                unit
            }
            14 -> {
                val size = first as Int
                // Both directions add 0 to 1, so the result is always round(size / 2). For
                // example, size 7 gives 3.5, which rounds to 4.
                Math.round((1 + (if ((second as LayoutDirection) == LayoutDirection.Ltr) 0.0f else -1 * 0.0f)) * ((size - 0) / 2.0f))
            }
            15 -> {
                val size = first as Int
                // Ltr gives (1 - 1) * size/2 = 0. Any other direction gives (1 + 1) * size/2 =
                // size. For example, size 10 gives 0 in Ltr and 10 otherwise.
                Math.round((1 + (if ((second as LayoutDirection) != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
            }
            16 -> (first as c3_2).getTop(second as Density)
            17 -> (first as c3_2).getBottom(second as Density)
            18 -> {
                HistoryScreen(first as p1.n, p1.h_2.F(1))
                unit
            }
            19 -> {
                SettingsScreen(first as p1.n, p1.h_2.F(1))
                unit
            }
            20 -> {
                val saverScope = first as SaverScope
                // Index 0 holds the first visible item index and index 1 its scroll offset. Anything restoring from
                // this list must read the values in the same order.
                val values = arrayOfNulls<Int>(2)
                val state = second as LazyListState
                values[0] = state.firstVisibleItemIndex
                values[1] = state.firstVisibleItemScrollOffset
                listOf(*values)
            }
            21 -> {
                val scope = first as Scope
                HomeRepository(scope.get(ComicService::class, null) as ComicService)
            }
            22 -> {
                val scope = first as Scope
                DetailRepository(scope.get(ComicService::class, null) as ComicService)
            }
            23 -> {
                val storage = LocalStorage()
                val app = AppInstance.getApp()
                // The context must be assigned before init() so that initialization can use it.
                StorageSetup.application = app
                StorageSetup.initAppLovinSdk()
                storage
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val config = ClientConfigLambda(7) as HttpClientConfig<OkHttpConfig>.() -> Unit
                HttpClient(OkHttp, config)
            }
            25 -> {
                val scope = first as Scope
                // Stored base URL is used when its override flag is set
                Ktorfit.Builder()
                    .httpClient(scope.get(HttpClient::class, null) as HttpClient)
                    .baseUrl(
                        if (runBlocking(emptyContext, PreferenceLambda(2, null, 8)) as Boolean)
                            runBlocking(emptyContext, PreferenceLambda(2, null, 7)) as String
                        else defaultBaseUrl
                    )
                    .build()
            }
            26 -> {
                // This builds the same client as case 25. The stored URL is used only when
                // preference 8 reads true, otherwise defaultBaseUrl is used. Both reads are cast,
                // so a preference of another type throws ClassCastException.
                val scope = first as Scope
                Ktorfit.Builder()
                    .httpClient(scope.get(HttpClient::class, null) as HttpClient)
                    .baseUrl(
                        if (runBlocking(emptyContext, PreferenceLambda(2, null, 8)) as Boolean)
                            runBlocking(emptyContext, PreferenceLambda(2, null, 7)) as String
                        else defaultBaseUrl
                    )
                    .build()
            }
            27 -> {
                val scope = first as Scope
                // The Ktorfit instance is looked up without a qualifier, so it is the unqualified
                // one and not the one registered under "Report".
                val ktorfit = scope.get(Ktorfit::class, null) as Ktorfit
                ComicServiceClient(ktorfit)
            }
            28 -> {
                val scope = first as Scope
                val ktorfit = scope.get(Ktorfit::class, null) as Ktorfit
                RemoteServiceClient(ktorfit)
            }
            else -> {
                val scope = first as Scope
                // This lookup needs a Ktorfit registered under the "Report" qualifier. The
                // unqualified instance used by cases 27 and 28 does not satisfy it.
                val qualifier = StringQualifier("Report")
                val ktorfit = scope.get(Ktorfit::class, qualifier) as Ktorfit
                ReportServiceClient(ktorfit)
            }
        }
    }
}
