/*
 * Holds, behind one integer switch, many small one-argument function bodies: Ktor and OkHttp
 * client setup, Gson options, Koin module registrations, and a set of UI and state helpers. A
 * SetupLambda is built with a fixed kind and later invoked with one argument, which that branch
 * casts to the type it expects. The network branches depend on each other: kind 7 configures the
 * whole HttpClient by installing plugins with kinds 0, 2, 3 and 4 and passing kind 1 to the
 * engine, and kind 1 in turn applies kind 6 to the OkHttp builder. Kinds 8 and 9 fill Koin
 * modules, and the rest return a value computed from their argument.
 */
@file:OptIn(KoinInternalApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.di

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as o0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import kotlin.NoWhenBranchMatchedException as i0_2
import app.search.request.SearchRequest as ApiService
import app.comic.ui.BookshelfViewModel
import app.ads.request.ApiState as CacheDataSource
import app.classify.ClassifyViewModel as CategoryViewModel
import app.state.ItemsState as ChapterListState
import googlepay.GooglePayUtil as ChapterViewModel
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaImg
import com.google.gson.FieldNamingPolicy as i_2
import com.google.gson.GsonBuilder
import app.ads2.AdShowController as CommentViewModel
import app.ads2.NativeAdViewModel as DetailViewModel
import app.forgotpassword.PollingViewModel as DownloadViewModel
import download.PluginConfigLambda
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpCallValidatorConfig as t_2
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig as h1_2
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging as y_2
import io.ktor.client.plugins.logging.LoggingConfig as j_2
import io.ktor.http.ContentType
import app.mine.MineViewModel as FavoriteViewModel
import app.login.LoginViewModel as FeedbackViewModel
import kotlin.Function1 as k_2
import feedback.SupportViewModel as GenreViewModel
import signin.WelfareCenterViewModel as HistoryViewModel
import app.home.HomeViewModel
import app.dispatch2.LambdaDispatcher as k1
import app.http.ApiErrorInterceptor
import interceptor.DebugInterceptor
import app.http.DeviceHeaderInterceptor
import interceptor.RequestPlugin
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Reflection
import ud.FeedRepository as LocalDataSource
import wc.ChallengeViewModel as LoginViewModel
import app.main.MainViewModel
import org.koin.core.annotation.KoinInternalApi
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LoggingConfig
import googlepay.ProtocolError.Unavailable as NoticeFailed
import googlepay.ProtocolError.Disconnected as NoticeLoaded
import googlepay.ProtocolError as NoticeState
import od.ReadChapterState as NoticeViewModel
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import app.reader.compose.ComicDetailViewModel as ProfileViewModel
import screens.ScreenViewModel as RankingViewModel
import app.reader.ReadingEvent as ReadingAction
import app.reader.ReadingUiState
import app.reader.ReadingViewModel
import app.state.SearchState as RemoteDataSource
import app.ui2.PageStateFlow as SearchViewModel
import app.ui.compose.LogRequest as SettingsViewModel
import app.splash.SplashViewModel
import app.action.ActionViewModel as StoreViewModel
import app.startup.StartupViewModel as UpdateViewModel
import validation.ResponseExceptionHandler
import org.koin.core.qualifier.StringQualifier
import app.di.ServiceDefinition as DefinitionLambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * The kind never changes after construction and selects the branch on every call. Each branch
 * casts its argument without checking, so an argument of another type throws ClassCastException.
 * Any kind that no branch lists, including negatives and 29 and above, falls to the OpenEndRange
 * formatter at the end.
 */
class SetupLambda(@JvmField val kind: Int) : k_2<Any?, Any?> {

    /**
     * Configuration and no-op kinds return Unit. The other kinds return a new state copy, a
     * Boolean, an Int, a list, a grid state or a String.
     */
    override fun invoke(o1: Any?): Any? {
        val unitValue = Unit
        return when (kind) {
            0 -> {
                // 超时均为 10 秒
                val timeout = o1 as h1_2
                // The value is 10,000 ms, or 10 s, for the Ktor HttpTimeout plugin. It is set
                // apart from the OkHttp builder timeouts in kind 6, which also happen to be 10 s.
                val millis: Long = 10000L
                timeout.requestTimeoutMillis = millis
                timeout.connectTimeoutMillis = millis
                timeout.socketTimeoutMillis = millis
                unitValue
            }
            1 -> {
                val engineConfig = o1 as OkHttpConfig
                // This cast works because SetupLambda implements Function1, and a receiver lambda
                // type is Function1<Builder, Unit> at runtime.
                val configBlock = SetupLambda(6) as OkHttpClient.Builder.() -> Unit
                // Each step chains onto the config set before it, so these four blocks run in
                // the order written: timeouts, device header, API error, debug.
                // Reordering the steps changes that order.
                engineConfig.config(configBlock)

                // 拦截器
                val deviceHeader = DeviceHeaderInterceptor()
                // OkHttp calls application interceptors in the order they were added. The
                // device-header one is outermost, and the debug one sees the request after the
                // other two and the response before them.
                engineConfig.addInterceptor(deviceHeader)
                val apiError = ApiErrorInterceptor()
                engineConfig.addInterceptor(apiError)
                val debug = DebugInterceptor()
                engineConfig.addInterceptor(debug)
                unitValue
            }
            2 -> {
                val validator = o1 as t_2
                // The handler is registered through the variant that also receives the failing
                // request.
                val handler = ResponseExceptionHandler(3, null, 1)
                validator.handleResponseExceptionWithRequest(handler)
                unitValue
            }
            3 -> {
                // 日志
                val logging = o1 as j_2
                // At INFO, Ktor logs only the basic request and response lines, not headers or
                // bodies.
                logging.level = LogLevel.INFO
                unitValue
            }
            4 -> {
                // 默认请求头 Content-Type
                val request = o1 as DefaultRequest.DefaultRequestBuilder
                val contentType = ContentType.Application.Json
                val headers = request.headers
                val value = contentType.toString()
                // The fresh list holds exactly one value, so clear() has nothing to remove.
                val values = ArrayList<String>()
                values.clear()
                values.add(value)
                // Removing the header before appendAll leaves exactly one Content-Type,
                // application/json, even if one was set earlier. Without the remove, appendAll
                // would add a second value.
                headers.remove("Content-Type")
                headers.appendAll("Content-Type", values)
                unitValue
            }
            5 -> {
                // JSON
                val builder = o1 as GsonBuilder
                // IDENTITY uses field names unchanged as JSON keys, so renaming a field changes
                // the key on the wire.
                val style = i_2.IDENTITY
                Objects.requireNonNull(style)
                builder.setFieldNamingPolicy(style)
                builder.serializeNulls()
                builder.disableHtmlEscaping()
                unitValue
            }
            6 -> {
                val builder = o1 as OkHttpClient.Builder
                val seconds = TimeUnit.SECONDS
                // callTimeout bounds the whole call, retries and redirects included. With
                // retryOnConnectionFailure, a retried call must therefore still finish within 10 s
                // in total.
                builder.connectTimeout(10L, seconds)
                builder.readTimeout(10L, seconds)
                builder.callTimeout(10L, seconds)
                builder.retryOnConnectionFailure(true)
                // With zero idle connections allowed, the pool evicts a connection as soon as it
                // goes idle. The five-minute keep-alive has no effect on that.
                builder.connectionPool(ConnectionPool(0, 5L, TimeUnit.MINUTES))
                unitValue
            }
            7 -> {
                // Each install gets its configuration block from the kind noted beside it.
                // HttpTimeout reads kind 0, the engine kind 1, HttpCallValidator kind 2, Logging
                // kind 3 and DefaultRequest kind 4.
                val config = o1 as HttpClientConfig<OkHttpConfig>
                // The config block of RequestPlugin comes from PluginConfigLambda with kind 18.
                config.install(RequestPlugin.plugin, PluginConfigLambda(18) as interceptor.RequestPluginConfig.() -> Unit)
                config.install(ContentNegotiation, k1(29) as ContentNegotiationConfig.() -> Unit)
                config.install(HttpTimeout, SetupLambda(0) as h1_2.() -> Unit)
                val engineBlock = SetupLambda(1)
                // engine() chains the new block after the earlier one, so the earlier value is
                // not simply overwritten.
                config.engine(engineBlock as OkHttpConfig.() -> Unit)
                config.install(HttpCallValidator, SetupLambda(2) as t_2.() -> Unit)
                config.install(y_2, SetupLambda(3) as LoggingConfig.() -> Unit)
                val defaultRequestBlock = SetupLambda(4)
                config.install(DefaultRequest, defaultRequestBlock as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                unitValue
            }
            8 -> {
                // Every definition is keyed by its class in the root scope and has no qualifier of
                // its own, so a second registration of the same class in this module would map the
                // same key to another factory. DefinitionLambda numbers 1 to 4 here and 5 to 26 in
                // kind 9 are each used once. Each number must match the branch that builds that
                // class, or Koin would return an object of another type.
                val module = o1 as Module
                // Koin's root scope qualifier
                val rootQualifier = StringQualifier("_root_")
                val factoryKind = Kind.Factory
                val singletonKind = Kind.Singleton
                // As a factory, ApiService is built anew on every injection.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ApiService::class.java), null, DefinitionLambda(1), factoryKind)))
                // These three are singletons. Each is created once on first lookup, because no
                // eager creation is requested, and that one instance is shared after that.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RemoteDataSource::class.java), null, DefinitionLambda(2), singletonKind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LocalDataSource::class.java), null, DefinitionLambda(3), singletonKind)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CacheDataSource::class.java), null, DefinitionLambda(4), singletonKind)))
                unitValue
            }
            9 -> {
                // All 22 view models are factories, so every lookup builds a new instance. The
                // DefinitionLambda numbers are listed out of order, so check the number against
                // its class, not against the list position.
                val module = o1 as Module
                // Koin's root scope qualifier
                val rootQualifier = StringQualifier("_root_")
                val factoryKind = Kind.Factory
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SplashViewModel::class.java), null, DefinitionLambda(15), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MainViewModel::class.java), null, DefinitionLambda(7), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel::class.java), null, DefinitionLambda(10), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel::class.java), null, DefinitionLambda(11), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BookshelfViewModel::class.java), null, DefinitionLambda(12), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DetailViewModel::class.java), null, DefinitionLambda(13), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(HistoryViewModel::class.java), null, DefinitionLambda(14), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CategoryViewModel::class.java), null, DefinitionLambda(16), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RankingViewModel::class.java), null, DefinitionLambda(17), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel::class.java), null, DefinitionLambda(18), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ChapterViewModel::class.java), null, DefinitionLambda(19), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ReadingViewModel::class.java), null, DefinitionLambda(20), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel::class.java), null, DefinitionLambda(21), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CommentViewModel::class.java), null, DefinitionLambda(22), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LoginViewModel::class.java), null, DefinitionLambda(23), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UpdateViewModel::class.java), null, DefinitionLambda(24), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(GenreViewModel::class.java), null, DefinitionLambda(25), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DownloadViewModel::class.java), null, DefinitionLambda(26), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FavoriteViewModel::class.java), null, DefinitionLambda(5), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FeedbackViewModel::class.java), null, DefinitionLambda(6), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NoticeViewModel::class.java), null, DefinitionLambda(8), factoryKind)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(StoreViewModel::class.java), null, DefinitionLambda(9), factoryKind)))
                unitValue
            }
            // The copy replaces only the first constructor property with a new empty ArrayList and
            // keeps the other fields.
            10 -> (o1 as ChapterListState).copy(ArrayList())
            // The result is a Boolean that is true only for a null argument.
            11 -> o1 == null
            12 -> {
                val list = o1 as List<*>
                // The list needs at least two numeric entries, else indexing throws. For example,
                // [3, 120] restores a grid scrolled to item 3 at a 120 px offset. Casting to
                // Number accepts Int or Long.
                LazyGridState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            13 -> {
                // The Int cast only checks the type. Kind 13 returns an empty list for any Int,
                // and kind 14 returns -1 for any Int.
                o1 as Int
                emptyList<Any?>()
            }
            14 -> {
                o1 as Int
                -1
            }
            15 -> {
                // The receiver is cast and left unchanged, so this kind sets no semantics.
                o1 as SemanticsPropertyReceiver
                unitValue
            }
            16 -> {
                // 裁掉顶部以上的内容后再绘制
                val scope = o1 as o0_2
                val drawContext = scope.drawContext
                // The size is kept so that the finally block can put it back after drawing.
                val previousSize = drawContext.size
                drawContext.canvas.save()
                try {
                    // Left and right span the whole float range and the top is 0, so only content
                    // above y = 0 is clipped. The save and restore pair keeps this clip from
                    // reaching later drawing.
                    drawContext.transform.clipRect(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, ClipOp.Intersect)
                    scope.drawContent()
                } finally {
                    // This runs in finally, so the previous size is restored even when
                    // drawContent() throws.
                    drawContext.canvas.restore()
                    drawContext.size = previousSize
                }
                unitValue
            }
            17 -> {
                // The event is cast and then ignored, so this kind works as a no-op handler.
                o1 as ReadingAction
                unitValue
            }
            // Kinds 18 and 19 both negate their argument, so 5 gives -5. Int.MIN_VALUE overflows
            // and comes back as itself.
            18 -> -(o1 as Int)
            19 -> -(o1 as Int)
            20 -> {
                // The key joins url and index with an underscore, so "a.jpg" with index 3 becomes
                // "a.jpg_3". Two images with the same url and index get the same key.
                val img = o1 as ReadMangaImg
                "${img.url}_${img.index}"
            }
            21 -> {
                val state = o1 as NoticeState
                // NoticeLoaded and NoticeFailed return Unit. Any other NoticeState subtype throws
                // NoWhenBranchMatchedException.
                if (state !is NoticeLoaded && state !is NoticeFailed) {
                    throw i0_2()
                }
                unitValue
            }
            // Kinds 22 and 24 hide the top and bottom bars, kind 23 shows them, and kind 25 opens
            // the chapter list. Each copy leaves every other field as it was.
            22 -> (o1 as ReadingUiState).copy(isShowTopAndBottom = false)
            23 -> (o1 as ReadingUiState).copy(isShowTopAndBottom = true)
            24 -> (o1 as ReadingUiState).copy(isShowTopAndBottom = false)
            25 -> (o1 as ReadingUiState).copy(showChapterList = true)
            26 -> {
                // 空白行补足四个空格，非空白行加四个空格缩进
                var text = o1 as String
                // Blank lines shorter than four characters become four spaces, while longer blank
                // lines are kept as they are. For example, "" and "  " give "    ", five spaces
                // stay five spaces, and "abc" gives "    abc".
                if (text.isBlank()) {
                    if (text.length < 4) {
                        text = "    "
                    }
                } else {
                    text = "    " + text
                }
                text
            }
            // The CharSequence becomes a plain String, dropping any span styling.
            27 -> (o1 as CharSequence).toString()
            // The result is true when the annotation is not a ParagraphStyle, so it can serve as a
            // filter that keeps the other annotations.
            28 -> (o1 as AnnotatedString.Annotation) !is ParagraphStyle
            else -> {
                // The range is printed in half-open form, so 1..<5 gives "[1, 5)".
                val range = o1 as OpenEndRange<*>
                "[${range.start}, ${range.endExclusive})"
            }
        }
    }
}

/** ReadingViewModel names this class ClientSetup (kinds 22-25 update its ReadingUiState). */
typealias ClientSetup = SetupLambda
