package app.di

import app.startup.AppHolder
import app.startup.StartupViewModel
import app.search.request.SearchRequest
import app.ads2.AdShowController
import app.ads2.AdShowHelper
import app.ads2.NativeAdViewModel
import app.main.SignInViewModel
import app.tasks2.UserInfoManager
import app.coroutines.ImageLoaderBuilder
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import app.comic.pipeline.DispatchTask
import app.home.HomeViewModel
import app.net.DispatchHolder
import app.net.LazyUtils
import app.ui2.PageStateFlow
import app.comic.ui.BookshelfViewModel
import app.ads.request.ApiState
import ib.ConfigKeys
import ib.Enablement
import ib.FlagKeys
import ib.RequestDefaults
import signin.WelfareCenterViewModel
import ie.ToastHelper
import app.splash.SplashViewModel
import app.action.ActionViewModel
import feedback.SupportViewModel
import app.mine.MineViewModel
import googlepay.GooglePayUtil
import googlepay.PageComposables
import n0.ItemKey
import n0.LazyScope
import nb.TimeoutConfig
import app.reader.ReadingRepository
import app.reader.ReadingViewModel
import ns.ParametersHolder
import od.ReadChapterState
import okhttp3.internal.http2.f_2
import p1.ComposeUpdater
import p1.Composer
import screens.ScreenViewModel
import app.api.ComicApi
import app.state.SearchState
import rp.createBuffer
import rs.ScopeRecord
import app.ui.compose.LogRequest
import ua.ParamMap
import ua.Registries
import ua.Source
import app.forgotpassword.PollingViewModel
import ud.FeedRepository
import app.login.LoginViewModel
import wc.ChallengeViewModel
import wd.ChapterDao
import wd.ComicDao
import xn.TaskTarget
import app.reader.compose.ComicDetailViewModel
import app.classify.ClassifyViewModel

/** Definition factories and composable lambdas, selected by [kind]. */
class ServiceDefinition(val kind: Int) : Function2<Any?, Any?, Any> {

    // The first argument is not used.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Kinds 0 to 26 expect a ScopeRecord and a ParametersHolder, and 27 and 28 expect a Composer
     * and an Int. Every other value, including negative ones and anything above 28, falls to the
     * else branch, which expects a LazyScope and an Int. Passing arguments of the wrong type
     * throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any = when (kind) {
        0 -> {
            val scope = first as ScopeRecord
            // The parameters are never read, but the cast still checks their type, so a caller
            // passing something else fails here.
            second as ParametersHolder
            val app: ReadMangaMyApp = AppHolder.app()
            val builder = ImageLoaderBuilder(app)
            // The copy keeps every other default and changes only memoryPolicy. If defaults is not
            // a RequestDefaults, the cast throws before the builder is changed.
            builder.defaults = (builder.defaults as RequestDefaults).copy(memoryPolicy = Enablement.ENABLED)
            // The memory cache is wrapped in LazyUtils.lazy, so the factory runs only when the
            // cache is first used.
            builder.memoryCache = LazyUtils.lazy(MemoryCacheFactory(0))
            val interceptors = ArrayList<Any>()
            val mappers = ArrayList<Any>()
            val keyers = ArrayList<Any>()
            val fetchers = ArrayList<Any>()
            val decoders = ArrayList<Any>()
            // TaskTarget must already be registered in this scope, otherwise this resolution fails
            // and no loader is built.
            val target = scope.get(TaskTarget::class, null) as TaskTarget
            val holder = DispatchHolder(DispatchTask(target, 12))
            val sourceClass = Source::class
            // This fetcher is registered for the Source class through the DispatchHolder. It is
            // the only component added, so the other four lists stay empty.
            fetchers.add(f_2(13, holder, sourceClass))
            // The registries are built from the lists as they are at this point, so components
            // must be added to the lists before this call.
            builder.components = Registries(
                com.facebook.appevents.n.R(interceptors),
                com.facebook.appevents.n.R(mappers),
                com.facebook.appevents.n.R(keyers),
                com.facebook.appevents.n.R(fetchers),
                com.facebook.appevents.n.R(decoders)
            )
            val maxSize = createBuffer(4096, 4096)
            // The cast throws if extras is not a ParamMap. The entries below are written into its
            // map.
            val extras = builder.extras as ParamMap
            extras.map.put(ConfigKeys.MAX_SIZE, maxSize)
            val values = extras.map
            values.put(FlagKeys.TIMEOUT, TimeoutConfig(200))
            values.put(FlagKeys.TOGGLE, false)
            // Everything set on the builder above has to happen before this call for it to reach
            // the loader.
            builder.build()
        }
        1 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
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
            WelfareCenterViewModel(adHelper, userInfo, comicApi)
        }
        15 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            val comicApi = scope.get(ComicApi::class, null) as ComicApi
            val adHelper = scope.get(AdShowHelper::class, null) as AdShowHelper
            val userInfo = scope.get(UserInfoManager::class, null) as UserInfoManager
            SplashViewModel(adHelper, userInfo, comicApi)
        }
        16 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            ClassifyViewModel(
                scope.get(String::class, null) as String,
                scope.get(String::class, null) as String,
                scope.get(SearchRequest::class, null) as SearchRequest
            )
        }
        17 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            ScreenViewModel(
                scope.get(SearchState::class, null) as SearchState,
                scope.get(String::class, null) as String,
                scope.get(String::class, null) as String,
                (scope.get(Int::class, null) as Number).toInt()
            )
        }
        18 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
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
            GooglePayUtil(userInfo, comicApi)
        }
        20 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            ReadingViewModel(
                scope.get(ComicApi::class, null) as ComicApi,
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
            AdShowController(scope.get(AdShowHelper::class, null) as AdShowHelper)
        }
        23 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            ChallengeViewModel(scope.get(ComicApi::class, null) as ComicApi)
        }
        24 -> {
            // StartupViewModel needs nothing from the scope. Both arguments are only cast to check
            // their types.
            first as ScopeRecord
            second as ParametersHolder
            StartupViewModel()
        }
        25 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            SupportViewModel(scope.get(ComicApi::class, null) as ComicApi)
        }
        26 -> {
            val scope = first as ScopeRecord
            second as ParametersHolder
            PollingViewModel(
                scope.get(UserInfoManager::class, null) as UserInfoManager,
                scope.get(ComicApi::class, null) as ComicApi
            )
        }
        27 -> {
            val composer = first as Composer
            // The second argument is cast but its value is not used here. The flags come from
            // changedFlags(1) instead.
            second as Int
            PageComposables.LoadingPage(composer, ComposeUpdater.changedFlags(1))
            // The composable produces nothing, so Unit is returned explicitly because invoke must
            // return Any.
            Unit
        }
        28 -> {
            val composer = first as Composer
            second as Int
            PageComposables.SubscriptionBanner(composer, ComposeUpdater.changedFlags(1))
            Unit
        }
        else -> {
            // This branch serves every kind not listed above. It returns an ItemKey and does not
            // read the scope.
            first as LazyScope
            second as Int
            ItemKey(ToastHelper.packedSpan(1))
        }
    }
}
