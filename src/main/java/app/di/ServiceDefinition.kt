/*
 * Builds Koin definitions and Compose pieces from one function object, which picks its work by the
 * integer kind. Kinds 0 to 26 treat the first argument as a Koin scope and the second as a
 * ParametersHolder, resolve dependencies from the scope by type, and return one new object. Kinds
 * 27 and 28 treat the arguments as a Composer and an Int and run a composable lambda. Every other
 * kind returns a one-cell lazy-grid span. Every dependency must already be resolvable in the scope
 * when its branch runs, or the scope.get call fails.
 */
package app.di

import app.startup.AppHolder
import app.startup.StartupViewModel
import app.search.request.SearchRequest
import app.ads2.AdShowController
import app.ads2.AdShowHelper
import app.ads2.NativeAdViewModel
import app.main.MainViewModel as SignInViewModel
import app.tasks2.UserInfoManager
import coil3.ImageLoader.Builder as ImageLoaderBuilder
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import app.home.HomeViewModel
import coil3.network.NetworkFetcher
import coil3.network.ktor3.asNetworkClient
import coil3.fetch.Fetcher
import kotlin.reflect.KClass
import app.ui2.PageStateFlow
import app.comic.ui.BookshelfViewModel
import app.ads.request.ApiState
import coil3.Extras.Key.Companion as ConfigKeys
import coil3.request.maxBitmapSize
import coil3.request.transitionFactory
import coil3.request.allowHardware
import coil3.request.CachePolicy as Enablement
import coil3.Extras.Key.Companion as FlagKeys
import signin.WelfareCenterViewModel
import app.splash.SplashViewModel
import app.action.ActionViewModel
import feedback.SupportViewModel
import app.mine.MineViewModel
import googlepay.GooglePayUtil
import googlepay.PageComposables
import androidx.compose.foundation.lazy.grid.GridItemSpan as ItemKey
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as LazyScope
import coil3.transition.CrossfadeTransition.Factory as TimeoutConfig
import app.reader.ReadingProgressTracker as ReadingRepository
import app.api.ComicApi2
import app.ads2.AdManager
import app.reader.ReadingViewModel
import org.koin.core.parameter.ParametersHolder
import od.ReadChapterState
import androidx.compose.runtime.Composer
import screens.ScreenViewModel
import app.api.ComicApi
import app.state.SearchState
import coil3.size.Size as createBuffer
import org.koin.core.scope.Scope as ScopeRecord
import app.ui.compose.LogRequest
import coil3.Uri as Source
import app.forgotpassword.PollingViewModel
import ud.FeedRepository
import app.login.LoginViewModel
import wc.ChallengeViewModel
import wd.ChapterDao
import wd.ComicDao
import io.ktor.client.HttpClient as TaskTarget
import app.reader.compose.ComicDetailViewModel
import app.classify.ClassifyViewModel

/** Definition factories and composable lambdas, selected by [kind]. */
class ServiceDefinition(val kind: Int) : Function2<Any?, Any?, Any> {

    // The first argument is not used.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Each branch casts both arguments before doing anything else, including arguments it never
     * uses, so passing the wrong argument types for a kind throws ClassCastException. The value of
     * the chosen branch is the result.
     */
    override fun invoke(first: Any?, second: Any?): Any = when (kind) {
        0 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            // The application object from AppHolder is the context for the coil image-loader
            // builder.
            val app: ReadMangaMyApp = AppHolder.getApp()
            val builder = ImageLoaderBuilder(app)
            // Memory caching is turned on for requests by default, and the cache itself comes from
            // the factory below.
            builder.memoryCachePolicy(Enablement.ENABLED)
            // The memory cache is given as a factory, so it runs only when the cache is first
            // used.
            builder.memoryCache(MemoryCacheFactory(0))
            val interceptors = ArrayList<Any>()
            val mappers = ArrayList<Any>()
            val keyers = ArrayList<Any>()
            val fetchers = ArrayList<Any>()
            val decoders = ArrayList<Any>()
            // The HttpClient is resolved right away, when the loader is built. Only wrapping it as
            // a coil network client waits for first use, so the scope must already hold an
            // HttpClient definition here.
            val target = scope.get(TaskTarget::class, null) as TaskTarget
            // The image requests go through the app's ktor client: coil's network fetcher over a
            // network client made from it on first use.
            val holder = lazy { target.asNetworkClient() }
            val sourceClass = Source::class
            // This fetcher is registered for the Source class through the holder. It is
            // the only component added, so the other four lists stay empty.
            fetchers.add(NetworkFetcher.Factory({ holder.value }) to sourceClass)
            // addFetcherFactories takes a list of factory-to-class pairs. The unchecked cast holds
            // only while every entry in fetchers is such a pair.
            builder.components {
                @Suppress("UNCHECKED_CAST")
                addFetcherFactories { fetchers as List<Pair<Fetcher.Factory<out Any>, KClass<out Any>>> }
            }
            // Limits each decoded bitmap to 4096 by 4096 pixels.
            val maxSize = createBuffer(4096, 4096)
            // The entries below are written into the builder's extras.
            val extras = builder.extras
            extras.set(ConfigKeys.maxBitmapSize, maxSize)
            val values = extras
            // Images that finish loading get a crossfade transition with a 200 ms duration.
            values.set(FlagKeys.transitionFactory, TimeoutConfig(200))
            // Guess: the false flag is allowHardware.
            values.set(FlagKeys.allowHardware, false)
            // Returns the configured ImageLoader. Each call with kind 0 builds a new loader with
            // its own lazy client holder.
            builder.build()
        }
        1 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            // Kinds 1 to 4 each wrap the single ComicApi resolved from the scope.
            SearchRequest(scope.get(ComicApi::class, null) as ComicApi)
        }
        2 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            SearchState(scope.get(ComicApi::class, null) as ComicApi)
        }
        3 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            FeedRepository(scope.get(ComicApi::class, null) as ComicApi)
        }
        4 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            ApiState(scope.get(ComicApi::class, null) as ComicApi)
        }
        5 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            val comicApi = scope.get(ComicApi::class, null) as ComicApi
            val userInfo = scope.get(UserInfoManager::class, null) as UserInfoManager
            // The lookup order differs from the constructor order: UserInfoManager is passed
            // first, then ComicApi.
            MineViewModel(userInfo, comicApi)
        }
        6 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            val comicApi = scope.get(ComicApi::class, null) as ComicApi
            val userInfo = scope.get(UserInfoManager::class, null) as UserInfoManager
            LoginViewModel(userInfo, comicApi)
        }
        7 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            SignInViewModel(scope.get(ComicApi::class, null) as ComicApi)
        }
        8 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            // The String and Int arguments come from the scope by type, not from call-time
            // parameters. The Int is read as a Number and converted with toInt, so the scope needs
            // both a String and an Int definition.
            ReadChapterState(
                scope.get(ComicApi::class, null) as ComicApi,
                scope.get(UserInfoManager::class, null) as UserInfoManager,
                scope.get(AdShowHelper::class, null) as AdShowHelper,
                scope.get(String::class, null) as String,
                (scope.get(Int::class, null) as Number).toInt()
            )
        }
        9 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            val comicApi = scope.get(ComicApi::class, null) as ComicApi
            val userInfo = scope.get(UserInfoManager::class, null) as UserInfoManager
            ActionViewModel(userInfo, comicApi)
        }
        10 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            HomeViewModel(scope.get(ComicApi::class, null) as ComicApi)
        }
        11 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            PageStateFlow(scope.get(ComicApi::class, null) as ComicApi)
        }
        12 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            // Each dependency is resolved by type. The constructor takes ApiState, ComicApi and
            // UserInfoManager, in that order.
            val apiState = scope.get(ApiState::class, null) as ApiState
            val comicApi = scope.get(ComicApi::class, null) as ComicApi
            scope.get(AdShowHelper::class, null) as AdShowHelper
            val userInfo = scope.get(UserInfoManager::class, null) as UserInfoManager
            BookshelfViewModel(apiState, comicApi, userInfo)
        }
        13 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            NativeAdViewModel(scope.get(AdShowHelper::class, null) as AdShowHelper)
        }
        14 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            val comicApi = scope.get(ComicApi::class, null) as ComicApi
            val userInfo = scope.get(UserInfoManager::class, null) as UserInfoManager
            val adHelper = scope.get(AdShowHelper::class, null) as AdShowHelper
            // The constructor order is the ad helper, then user info, then the API, which is the
            // reverse of the order in which they are resolved.
            WelfareCenterViewModel(adHelper, userInfo, comicApi)
        }
        15 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            val comicApi = scope.get(ComicApi::class, null) as ComicApi
            val adHelper = scope.get(AdShowHelper::class, null) as AdShowHelper
            val userInfo = scope.get(UserInfoManager::class, null) as UserInfoManager
            // As in kind 14, the constructor takes the ad helper first, even though ComicApi is
            // resolved first here.
            SplashViewModel(adHelper, userInfo, comicApi)
        }
        16 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            // The two strings are told apart by their index in the parameters.
            val params = second as ParametersHolder
            // The first two call-time parameters are both required and are read by position. For
            // example, parameters ("x", "y") pass "x" as the first string and "y" as the second,
            // and SearchRequest comes from the scope.
            ClassifyViewModel(
                params.elementAt(0, String::class) as String,
                params.elementAt(1, String::class) as String,
                scope.get(SearchRequest::class, null) as SearchRequest
            )
        }
        17 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            // Needs three call-time parameters in order: two strings and a number. For example,
            // ("a", "b", 3) passes 3 through toInt as the Int argument, and SearchState comes from
            // the scope.
            ScreenViewModel(
                scope.get(SearchState::class, null) as SearchState,
                (second as ParametersHolder).elementAt(0, String::class) as String,
                second.elementAt(1, String::class) as String,
                (second.elementAt(2, Int::class) as Number).toInt()
            )
        }
        18 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            // Both dependencies come from the scope: the API and the FeedRepository.
            LogRequest(
                scope.get(ComicApi::class, null) as ComicApi,
                scope.get(FeedRepository::class, null) as FeedRepository
            )
        }
        19 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            val comicApi = scope.get(ComicApi::class, null) as ComicApi
            val userInfo = scope.get(UserInfoManager::class, null) as UserInfoManager
            // UserInfoManager goes first to the constructor, and ComicApi second.
            GooglePayUtil(userInfo, comicApi)
        }
        20 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            // The registered ComicApi is a ComicApi2; the AdShowHelper single is the reader's
            // ad manager (adConfig).
            ReadingViewModel(
                scope.get(ComicApi::class, null) as ComicApi2,
                scope.get(UserInfoManager::class, null) as UserInfoManager,
                scope.get(ReadingRepository::class, null) as ReadingRepository,
                scope.get(AdShowHelper::class, null) as AdShowHelper,
                scope.get(String::class, null) as String,
                (scope.get(Int::class, null) as Number).toInt()
            )
        }
        21 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            // Here the String from the scope is the first constructor argument, followed by the
            // API, the user info and the two DAOs.
            ComicDetailViewModel(
                scope.get(String::class, null) as String,
                scope.get(ComicApi::class, null) as ComicApi,
                scope.get(UserInfoManager::class, null) as UserInfoManager,
                scope.get(ChapterDao::class, null) as ChapterDao,
                scope.get(ComicDao::class, null) as ComicDao
            )
        }
        22 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            // Wraps the AdShowHelper resolved from the scope.
            AdShowController(scope.get(AdShowHelper::class, null) as AdShowHelper)
        }
        23 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            // Needs only the ComicApi.
            ChallengeViewModel(scope.get(ComicApi::class, null) as ComicApi)
        }
        24 -> {
            first as ScopeRecord
            second as ParametersHolder
            // Takes no dependencies, but the two casts above still require a scope and a
            // ParametersHolder.
            StartupViewModel()
        }
        25 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            // Needs only the ComicApi.
            SupportViewModel(scope.get(ComicApi::class, null) as ComicApi)
        }
        26 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            // UserInfoManager comes before ComicApi in the constructor.
            PollingViewModel(
                scope.get(UserInfoManager::class, null) as UserInfoManager,
                scope.get(ComicApi::class, null) as ComicApi
            )
        }
        27 -> {
            // Kinds 27 and 28 run inside a composition. The incoming Int is checked only by its
            // cast and is not forwarded.
            val composer = first as Composer
            second as Int
            // The composable lambda is called directly with the given composer and a fixed value
            // of 1, so LoadingPage runs within the caller's composition.
            val content: @androidx.compose.runtime.Composable () -> Unit = { PageComposables.LoadingPage() }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 1)
            // Returns Unit so that invoke still yields a non-null Any.
            Unit
        }
        28 -> {
            val composer = first as Composer
            second as Int
            // Same pattern as kind 27, but emits SubscriptionBanner.
            val content: @androidx.compose.runtime.Composable () -> Unit = { PageComposables.SubscriptionBanner() }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 1)
            Unit
        }
        else -> {
            // Reached for any kind outside 0 to 28, including negative values. For example, kind
            // 29 gets a lazy-grid span scope plus an Int, and the result makes the item span one
            // cell.
            first as LazyScope
            second as Int
            ItemKey(1)
        }
    }
}
