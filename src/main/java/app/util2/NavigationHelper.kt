package app.util2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import app.common.Defaults
import app.coroutines.appScope
import app.coroutines.launchTask
import app.data.DataStoreUtils
import app.data.StartupTasks
import app.http.HttpConfig
import app.util.ActivityHolder
import app.lifecycle.AppStateHolder
import app.mvi.MviViewModel
import app.navigation.LocalNavController
import app.navigation.navigateTo
import app.route.openDetail
import app.route.openDetailWithParent
import app.route.openDetailWithTitle
import androidx.compose.ui.Modifier
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComicAction
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaComics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

object NavigationHelper {

    @JvmField
    val errorCodes = intArrayOf(
        0,
        100000,
        100001,
        100006,
        10106,
        20000
    )

    /**
     * `Modifier.clickable` 的语法糖。
     */
    @JvmStatic
    fun Modifier.clickable(
        onClick: () -> Unit,
    ): Modifier = composed(NoInspectorInfo) { clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick) }

    /**
     * 按 [ReadMangaComicAction.type] 执行对应的跳转或动作。
     */
    @JvmStatic
    fun navigateAction(navController: NavController, action: ReadMangaComicAction?) {
        // A null action is ignored before anything is logged.
        action ?: return
        "ComicAction.type=${action.type}".logVerbose()
        // Types 0 and 5, and any type without a branch, do nothing.
        when (action.type) {
            0 -> {/* 空 */

            }

            1 -> openDetail(navController, action.actionId)
            2 -> openDetailWithParent(navController, action.parentActionId.orEmpty(), action.actionId?.toInt() ?: 0)
            3 -> openDetailWithTitle(navController, action.actionId.orEmpty(), action.actionTitle.orEmpty(), 0)
            4 -> {
                // 打开 web 路由，标题和地址分别编码。
                val title = action.actionTitle ?: ""
                val url = action.actionUrl ?: ""
                // Each part is encoded so slashes in the title or address cannot split the route
                // into extra segments.
                navController.navigateTo("web/${Uri.encode(title)}/${Uri.encode(url)}")
            }

            5 -> Unit
            6 -> launchTask(appScope(), block = StartupTasks(2, null, 14))
            7 -> launchTask(appScope(), block = StartupTasks(2, null, 15))
            8 -> openDetailWithTitle(navController, action.actionId.orEmpty(), action.actionTitle.orEmpty(), 2)
            10 -> navController.navigateTo("google_pay")
            9 -> {
                if (action.actionUrl == null) return
                val m = Intent()
                m.action = "android.intent.action.VIEW"
                m.data = Uri.parse(
                    (if (action.actionUrl?.startsWith("http://") == true || action.actionUrl?.startsWith(
                            "https://"
                        ) == true
                    ) action.actionUrl else "https://" + action.actionUrl
                        ) as String?
                )
                val appState = AppStateHolder.instance
                // While the app is in the background the application context is used even if an
                // activity is held; with no held activity it is also the fallback.
                val ctx = if (!appState.isInBackground) {
                    val activity = ActivityHolder.get()
                    activity ?: ActivityHolder.appContext()
                } else {
                    ActivityHolder.appContext()
                }
                m.apply {
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // non-Activity context.
                    if (ctx !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                ctx.startActivity(m)
            }
        }
    }

    /**
     * 绑定 [action] 的点击修饰符。
     */
    @JvmStatic
    fun Modifier.clickableAction(action: ReadMangaComicAction?): Modifier = composed(NoInspectorInfo) { val navController = LocalNavController.current; clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { navigateAction(navController, action) } }

    /**
     * 简化事件上的 view 层 Flow 监听。
     */
    @Composable
    @JvmStatic
    fun Flow<*>.bindFlow(
        context: CoroutineContext = EmptyCoroutineContext,
        block: Function1<*, *>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val effFlow: suspend CoroutineScope.() -> Unit = remember(this, block, context) { { withContext(context) { this@bindFlow.collect { (block as Function1<Any?, Any?>).invoke(it) } } } }
        // The effect restarts whenever effFlow is recreated.
        LaunchedEffect(effFlow, effFlow)
    }

    /**
     * 每天只执行一次 [task]：用 DataStore 在 [key] 下记录上次执行的日期，
     * 同一天就不再调用。
     */
    suspend fun runOncePerDay(key: String, task: suspend () -> Unit) {
        val nowString = Date().let { date ->
            val formatter = Defaults.DEFAULT_SPEC.get().getOrPut("yyyy-MM-dd") { SimpleDateFormat("yyyy-MM-dd") }
            formatter.format(date)
        }
        val s = nowString

        // An empty stored value means no earlier run, so the task runs.
        val last = DataStoreUtils.setData(key, "") as String
        if (last.isNotEmpty() && last == s) return

        // The date is saved before the task runs, so a task that throws still counts as done for
        // today and is not retried until the date changes.
        DataStoreUtils.putDataAsync(
            s,
            key,
        )
        task.invoke()
    }

    /**
     * 以 [InitialState] 创建状态流。
     */
    @JvmStatic
    fun MviViewModel<*>.createStateFlow(): MutableStateFlow<PageState> = pageStateFlow(this)

    /** The page-state flow of [viewModel], made with [InitialState] on first use. */
    @JvmStatic
    fun pageStateFlow(viewModel: MviViewModel<*>): MutableStateFlow<PageState> =
        synchronized(pageStates) { pageStates.getOrPut(viewModel) { MutableStateFlow(InitialState(false)) } }

    /**
     * One page-state flow per view model: loadWithCallbacks sends its load events into it and the
     * screen shows it, so both must reach the same flow.
     */
    private val pageStates = WeakHashMap<MviViewModel<*>, MutableStateFlow<PageState>>()

    @JvmStatic
    fun navigateToColumn(chapter: ReadMangaColumnList?, navController: NavController) {
        if (chapter == null) {
            return
        }
        // A null id throws here; only a null chapter is skipped.
        openDetail(navController, chapter.id!!)
    }

    /** Goes back one screen (the back arrows and TabActionHandler's back kinds). */
    @JvmStatic
    fun navigateBack(navController: NavController) {
        navController.popBackStack()
    }

    @JvmStatic
    fun navigateToHome() {
        launchTask(appScope(), block = StartupTasks(2, null, 13))
    }

    /**
     * 把 [fetchNetWork] 包装成流，串上 [cacheSuccess] 与错误处理 [error] 后收集。
     */
    suspend fun collectWithFallback(
        fetchNetWork: Function1<*, *>,
        cacheSuccess: Function2<*, *, *>,
        error: Function2<*, *, *>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val ks = ReactiveFlow(flow { emit((fetchNetWork as suspend () -> Any?)()) }, 0)
            .onEach { (cacheSuccess as suspend (Any?) -> Unit)(it) }
            .catch { (error as suspend (Throwable) -> Unit)(it) }
        ks.collect()
    }

    /**
     * 在 viewModelScope 中启动 [loadApi] 的加载流程。
     */
    @JvmStatic
    fun ViewModel.loadData(
        loadApi: Function1<*, *>,
        onLoadEvent: Function2<*, *, *>,
        onSuccess: Function2<*, *, *>,
        onError: Function2<*, *, *>,
        isNotRun: Boolean,
    ) {
        launchTask(viewModelScope, block = FlowPipelineSuspend(isNotRun, onLoadEvent, loadApi, onSuccess, onError, null))
    }

    /** 按 [level] 输出日志，[HttpConfig.enabled] 关闭时不输出。 */
    fun logByLevel(level: LogLevel, tag: String, message: String) {
        // When disabled, every level is dropped, errors included.
        if (!HttpConfig.enabled) return
        when (level) {
            LogLevel.V -> Log.v(tag, message)
            LogLevel.D -> Log.d(tag, message)
            LogLevel.I -> Log.i(tag, message)
            LogLevel.W -> Log.w(tag, message)
            LogLevel.E -> Log.e(tag, message)
        }
    }

    /** 以 [LogLevel.E] 级别输出。 */
    fun String.logVerbose(tag: String = "ComicIslandCompose") {
        logByLevel(LogLevel.E, tag, this)
    }

    /** 以 [LogLevel.I] 级别输出。 */
    @JvmStatic
    fun String.logInfo(tag: String) {
        logByLevel(LogLevel.I, tag, this)
    }

    /** [logInfo] in the form `logInfo(message, tag)` that Kotlin callers outside this object use. */
    @JvmName("logInfoMessage")
    fun logInfo(message: String, tag: String) {
        message.logInfo(tag)
    }

    /**
     * [loadWithCallbacks] for a [request] written as a suspend lambda: the page shows loading
     * while it runs (unless isNotRun is false), [onError] gets the message of a failure and
     * [onSubscribed] the data of a successful answer.
     */
    @Suppress("UNCHECKED_CAST")
    fun launchRequest(
        viewModel: MviViewModel<*>,
        request: suspend () -> Any?,
        isNotRun: Boolean = true,
        onError: ((String) -> Unit)? = null,
        onSubscribed: (Any?) -> Unit,
    ) {
        viewModel.loadWithCallbacks(request as Function1<*, *>, isNotRun, onError, onSubscribed)
    }

    /*
     * The forms other files call the helpers above in: plain functions for extension members, the
     * names their callers use, and the shape a compiled default-argument call leaves.
     */

    /** [logVerbose] in the form `logVerbose(message, tag)`. */
    @JvmName("logVerboseMessage")
    fun logVerbose(message: String, tag: String) {
        message.logVerbose(tag)
    }

    /** [logVerbose] under the app's default tag. */
    @JvmStatic
    fun logApp(message: String) {
        message.logVerbose()
    }

    /** [logInfo] under the name the ad code uses. */
    @JvmStatic
    fun log(message: String, tag: String) {
        message.logInfo(tag)
    }

    /** [clickableAction] under the name the home screen uses. */
    @JvmStatic
    fun actionClick(modifier: Modifier, action: ReadMangaComicAction?): Modifier = modifier.clickableAction(action)

    /** [clickable] (no ripple) under the names the screens use. */
    @JvmStatic
    fun noRippleClick(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick)

    @JvmStatic
    fun withClick(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick)

    /** Opens the detail page of [comics] (its id, which may be null). */
    @JvmStatic
    fun toComicDetail(navController: NavController, comics: ReadMangaComics?) {
        openDetail(navController, comics?.id)
    }

    /** [navigateAction] under the name the column runner uses. */
    @JvmStatic
    fun handleAction(navController: NavController, action: ReadMangaComicAction?) = navigateAction(navController, action)

    /** [loadWithCallbacks] with every argument given. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun request(
        viewModel: MviViewModel<*>,
        loadApi: suspend () -> Any?,
        isNotRun: Boolean,
        onError: ((String) -> Any?)?,
        onSuccess: (Any?) -> Any?,
    ) = viewModel.loadWithCallbacks(loadApi as Function1<*, *>, isNotRun, onError, onSuccess)

    /** [loadWithCallbacks] without the loading state. */
    @JvmStatic
    fun requestQuietly(
        viewModel: MviViewModel<*>,
        loadApi: suspend () -> Any?,
        onError: ((String) -> Any?)?,
        onSuccess: (Any?) -> Any?,
    ) = request(viewModel, loadApi, false, onError, onSuccess)

    /** A request whose failures are only logged. */
    @JvmStatic
    fun launchListener(viewModel: MviViewModel<*>, loadApi: suspend () -> Any?, onSuccess: (Any?) -> Any?) =
        request(viewModel, loadApi, true, null, onSuccess)

    /**
     * [loadWithCallbacks] as a compiled default-argument call leaves it: isNotRun is not passed
     * and keeps its default, [defaultsMask] only records which arguments were left out.
     */
    @JvmStatic
    fun runRequest(
        viewModel: MviViewModel<*>,
        loadApi: suspend () -> Any?,
        onError: ((String) -> Any?)?,
        onSuccess: (Any?) -> Any?,
        defaultsMask: Int,
    ) = request(viewModel, loadApi, true, onError, onSuccess)

    /** [runRequest] under the name TaskDispatcher's last kind calls it by. */
    @JvmStatic
    fun launchRequest(
        viewModel: MviViewModel<*>,
        loadApi: suspend () -> Any?,
        onError: ((String) -> Any?)?,
        onSuccess: (Any?) -> Any?,
        defaultsMask: Int,
    ) = runRequest(viewModel, loadApi, onError, onSuccess, defaultsMask)

    /** Back to the main screen ([navigateBackToMain]) in the form the merged lambdas call. */
    @JvmStatic
    fun backToMain(navController: NavController) = navController.navigateBackToMain()

    @JvmStatic
    fun launchSafely(
        viewModel: MviViewModel<*>,
        loadApi: suspend () -> Any?,
        onError: ((String) -> Any?)?,
        onSuccess: (Any?) -> Any?,
        defaultsMask: Int,
    ) = request(viewModel, loadApi, true, onError, onSuccess)

    /**
     * 当前页面不是 [rootRoute] 时返回上一页。
     */
    fun NavController.navigateBackToMain(rootRoute: String = "main") {
        // With an empty back stack the route is null, which never equals rootRoute, so a pop is
        // still attempted.
        val path = currentBackStackEntry?.destination?.route
        val route = path
        val isMainScreen = route == rootRoute
        if (isMainScreen) {
            return
        }
        // Any failure while popping is ignored.
        try {
            popBackStack()
        } catch (e: Exception) {
        }
    }

    /**
     * 在 viewModelScope 中启动 [loadApi] 的加载流程，结果交给 [onSuccess]。
     */
    @JvmStatic
    fun MviViewModel<*>.loadWithCallbacks(
        loadApi: Function1<*, *>,
        isNotRun: Boolean = true,
        shouldRetryOn: Function1<*, *>? = null,
        onSuccess: Function1<*, *>,
    ) {
        launchTask(
            viewModelScope,
            block = FlowCollectSuspend(
                this,
                onSuccess,
                shouldRetryOn,
                isNotRun,
                loadApi,
            )
        )
    }
}
