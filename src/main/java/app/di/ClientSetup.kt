package app.di

import app.ads.e3_2
import app.ads.v0_2
import app.ads.z1_2
import androidx.fragment.app.i0_2
import api.ApiService
import b2.n
import app.comic.ui.BookshelfViewModel
import cache.CacheDataSource
import category.CategoryViewModel
import chapter.ChapterListState
import chapter.ChapterViewModel
import app.dispatch.j1
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaImg
import com.google.gson.i_2
import d3.o0_2
import detail.CommentViewModel
import detail.DetailViewModel
import download.DownloadViewModel
import download.PluginConfigLambda
import eo.h1_2
import eo.m1_2
import eo.t_2
import favorite.FavoriteViewModel
import feedback.FeedbackViewModel
import fq.k_2
import genre.GenreViewModel
import history.HistoryViewModel
import ho.j_2
import ho.y_2
import app.home.HomeViewModel
import app.dispatch2.k1
import app.http.ApiErrorInterceptor
import interceptor.DebugInterceptor
import app.http.DeviceHeaderInterceptor
import interceptor.RequestPlugin
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Reflection
import local.LocalDataSource
import app.login.LoginViewModel
import app.main.MainViewModel
import notice.NoticeFailed
import notice.NoticeLoaded
import notice.NoticeState
import notice.NoticeViewModel
import nq.v_2
import app.codec.q_2
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.internal._UtilJvmKt
import profile.ProfileViewModel
import ranking.RankingViewModel
import reading.ReadingAction
import app.reader.ReadingUiState
import app.reader.ReadingViewModel
import remote.RemoteDataSource
import rp.x_2
import search.SearchViewModel
import settings.SettingsViewModel
import app.splash.SplashViewModel
import store.StoreViewModel
import app.ui4.m_2
import update.UpdateViewModel
import validation.ResponseExceptionHandler

/**
 * The kind value passed to the constructor selects the branch. Any kind above 28 falls through to
 * the range formatter, so a wrong kind fails on that cast.
 */
class SetupLambda(@JvmField val kind: Int) : k_2<Any?, Any?> {

    override fun invoke(o1: Any?): Any? {
        // Branches that only configure their argument return this value.
        val unitValue = qp.c0_2.a
        return when (kind) {
            0 -> {
                // 超时均为 10 秒
                val timeout = o1 as h1_2
                // 10000 ms is 10 seconds, applied to all three timeout fields.
                val millis: Long = 10000L
                h1_2.a(millis)
                timeout.a = millis
                h1_2.a(millis)
                timeout.b = millis
                h1_2.a(millis)
                timeout.c = millis
                unitValue
            }
            1 -> {
                val engineConfig = o1 as bo.b_2
                val configBlock = SetupLambda(6)
                val previousConfig = engineConfig.a
                // Each step reads engineConfig.a only after the previous assignment, so these four
                // blocks nest in the order written: timeouts, device header, API error, debug.
                // Reordering the steps changes that nesting.
                engineConfig.a = n(2, previousConfig, configBlock)

                // 拦截器
                val deviceHeader = DeviceHeaderInterceptor()
                val deviceHeaderBlock = z1_2(deviceHeader, 8)
                val previousDeviceHeader = engineConfig.a
                engineConfig.a = n(2, previousDeviceHeader, deviceHeaderBlock)
                val apiError = ApiErrorInterceptor()
                val apiErrorBlock = z1_2(apiError, 8)
                val previousApiError = engineConfig.a
                engineConfig.a = n(2, previousApiError, apiErrorBlock)
                val debug = DebugInterceptor()
                val debugBlock = z1_2(debug, 8)
                val previousDebug = engineConfig.a
                engineConfig.a = n(2, previousDebug, debugBlock)
                unitValue
            }
            2 -> {
                val validator = o1 as t_2
                val handler = ResponseExceptionHandler(3, null, 1)
                validator.b.add(m1_2(handler))
                unitValue
            }
            3 -> {
                // 日志
                val logging = o1 as j_2
                logging.d = ho.e_2.INFO
                unitValue
            }
            4 -> {
                // 默认请求头 Content-Type
                val request = o1 as eo.f_2
                val contentType = re.d_2.C(qo.c_2.a, nq.a_2.b)
                val headers = request.a
                val value = contentType.toString()
                headers.v(value)
                val values = headers.i("Content-Type")
                // Clearing the list before adding makes Content-Type hold exactly one value,
                // replacing any earlier one instead of appending.
                values.clear()
                values.add(value)
                unitValue
            }
            5 -> {
                // JSON
                val builder = o1 as com.google.gson.o
                val style = i_2.e
                // This throws NullPointerException before the builder is touched if style is null.
                Objects.requireNonNull(style)
                builder.k = style
                builder.g = true
                builder.j = false
                unitValue
            }
            6 -> {
                val builder = o1 as OkHttpClient.Builder
                val seconds = TimeUnit.SECONDS
                // Both values are 10 seconds, matching the 10000 ms used in kind 0.
                builder.b(10L, seconds)
                builder.c(10L, seconds)
                builder.z = _UtilJvmKt.b(10L, seconds)
                builder.f = true
                builder.b = ConnectionPool(0)
                unitValue
            }
            7 -> {
                val config = o1 as xn.c_2
                config.a(RequestPlugin.plugin, PluginConfigLambda(18))
                config.a(go.h_2.d, k1(29))
                config.a(eo.k1.b, SetupLambda(0))
                val engineBlock = SetupLambda(1)
                val previousEngine = config.d
                // config.d is read before being replaced and passed into m_2 along with the new
                // block, so the earlier value is not simply overwritten.
                config.d = m_2(19, previousEngine, engineBlock)
                config.a(eo.c0_2.b, SetupLambda(2))
                config.a(y_2.c, SetupLambda(3))
                val defaultRequestBlock = SetupLambda(4)
                config.a(eo.h_2.b, j1(defaultRequestBlock, 11))
                unitValue
            }
            8 -> {
                val module = o1 as ls.a_2
                val rootQualifier = ps.a_2.e
                val factoryKind = hs.b_2.Factory
                val singletonKind = hs.b_2.Singleton
                // ApiService is registered with the Factory kind, unlike the three data sources,
                // which use Singleton.
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(ApiService::class.java), null, DefinitionLambda(1), factoryKind)))
                module.a(js.d_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(RemoteDataSource::class.java), null, DefinitionLambda(2), singletonKind)))
                module.a(js.d_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(LocalDataSource::class.java), null, DefinitionLambda(3), singletonKind)))
                module.a(js.d_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(CacheDataSource::class.java), null, DefinitionLambda(4), singletonKind)))
                unitValue
            }
            9 -> {
                val module = o1 as ls.a_2
                val rootQualifier = ps.a_2.e
                val factoryKind = hs.b_2.Factory
                // The DefinitionLambda numbers do not follow list order. Each number picks what
                // gets built, so they must stay paired with their class.
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(SplashViewModel::class.java), null, DefinitionLambda(15), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(MainViewModel::class.java), null, DefinitionLambda(7), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel::class.java), null, DefinitionLambda(10), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel::class.java), null, DefinitionLambda(11), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(BookshelfViewModel::class.java), null, DefinitionLambda(12), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(DetailViewModel::class.java), null, DefinitionLambda(13), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(HistoryViewModel::class.java), null, DefinitionLambda(14), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(CategoryViewModel::class.java), null, DefinitionLambda(16), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(RankingViewModel::class.java), null, DefinitionLambda(17), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel::class.java), null, DefinitionLambda(18), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(ChapterViewModel::class.java), null, DefinitionLambda(19), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(ReadingViewModel::class.java), null, DefinitionLambda(20), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel::class.java), null, DefinitionLambda(21), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(CommentViewModel::class.java), null, DefinitionLambda(22), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(LoginViewModel::class.java), null, DefinitionLambda(23), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(UpdateViewModel::class.java), null, DefinitionLambda(24), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(GenreViewModel::class.java), null, DefinitionLambda(25), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(DownloadViewModel::class.java), null, DefinitionLambda(26), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(FavoriteViewModel::class.java), null, DefinitionLambda(5), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(FeedbackViewModel::class.java), null, DefinitionLambda(6), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(NoticeViewModel::class.java), null, DefinitionLambda(8), factoryKind)))
                module.a(js.a_2(hs.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(StoreViewModel::class.java), null, DefinitionLambda(9), factoryKind)))
                unitValue
            }
            // This copies the state with a fresh empty list, so the old list is never shared.
            10 -> (o1 as ChapterListState).copy(ArrayList())
            // This is true only for null input.
            11 -> o1 == null
            12 -> {
                val list = o1 as List<*>
                // The list needs at least two Number elements, or this throws. toInt truncates, so
                // [3, 7.9] gives c0_2(3, 7).
                n0.c0_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            13 -> {
                // The cast only checks the type. The value itself is ignored.
                o1 as Int
                x_2.a
            }
            14 -> {
                // The result is always -1, but non-Int input still throws ClassCastException.
                o1 as Int
                -1
            }
            15 -> {
                o1 as l3.c0_2
                unitValue
            }
            16 -> {
                // 裁掉顶部以上的内容后再绘制
                val scope = o1 as o0_2
                val drawContext = scope.h0()
                val previousSize = drawContext.H()
                drawContext.x().k()
                try {
                    (drawContext.b as e3_2).a(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    scope.a()
                } finally {
                    // This runs in finally, so the previous size is restored even when scope.a()
                    // throws.
                    v0_2.t(drawContext, previousSize)
                }
                unitValue
            }
            17 -> {
                o1 as ReadingAction
                unitValue
            }
            // Negating Int.MIN_VALUE overflows back to Int.MIN_VALUE.
            18 -> -(o1 as Int)
            19 -> -(o1 as Int)
            20 -> {
                val img = o1 as ReadMangaImg
                "${img.url}_${img.index}"
            }
            21 -> {
                val state = o1 as NoticeState
                // Only NoticeLoaded or NoticeFailed pass. Any other state throws i0_2.
                if (state !is NoticeLoaded && state !is NoticeFailed) {
                    throw i0_2()
                }
                unitValue
            }
            22 -> (o1 as ReadingUiState).copy(showControls = false)
            23 -> (o1 as ReadingUiState).copy(showControls = true)
            // This gives the same result as kind 22.
            24 -> (o1 as ReadingUiState).copy(showControls = false)
            25 -> (o1 as ReadingUiState).copy(showChapterList = true)
            26 -> {
                // 空白行补足四个空格，非空白行加四个空格缩进
                var text = o1 as String
                // When v_2.i0 is true, text shorter than four characters becomes exactly four
                // spaces and longer text is kept. Otherwise four spaces are prepended, so "ab"
                // becomes "    ab".
                if (v_2.i0(text)) {
                    if (text.length < 4) {
                        text = "    "
                    }
                } else {
                    text = "    " + text
                }
                text
            }
            27 -> (o1 as CharSequence).toString()
            // This is true for every o3.b_2 except o3.t_2.
            28 -> (o1 as o3.b_2) !is o3.t_2
            else -> {
                val range = o1 as q_2
                "[${range.b}, ${range.c})"
            }
        }
    }
}
