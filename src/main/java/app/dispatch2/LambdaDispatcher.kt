// Kinds 3, 9-11, 18 and 19 are library code (ktor ResponseObserver, compose foundation
// WindowInsetsHolder, kotlinx.serialization JsonElementSerializer descriptor and printQuoted) that
// reads the library's internal members.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch2

import android.content.Context
import androidx.compose.animation.core.KeyframesSpec
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.ad.AdApiContract
import app.ads2.AdShowHelper
import app.api.ComicApi
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as RequestScope
import androidx.compose.ui.semantics.progressBarRangeInfo
import app.data.DataStoreUtils
import app.data.StartupTasks
import app.util.JsonEncoder
import app.mine.ToggleState
import app.di.SetupLambda as ClientConfigBlocks
import app.network.ClientFactories
import app.reader.ReadingProgressTracker
import app.remote.RemoteService
import app.service.AppService
import app.ui.compose.UiState2
import app.splash2.Analytics2
import app.state.ItemsState
import app.tasks2.UserInfoManager
import toast.ToastHelper
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import kotlinx.serialization.json.defer
import com.google.gson.GsonBuilder
import de.jensklingenberg.ktorfit.Ktorfit
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.observer.AfterReceiveHook
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.http.ContentType
import io.ktor.serialization.gson.GsonConverter
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.layout.WindowInsetsHolder as d3_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.printQuoted
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking

/**
 * Acts as a single Function1 whose behaviour is fixed by caseIndex at construction: each call to
 * invoke runs the one branch for that index, casts p1 to the type that branch expects and returns
 * either a value or Unit, so a wrong argument type fails with ClassCastException.
 */
@OptIn(KoinInternalApi::class)
class LambdaDispatcher(val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Ignores both index and owner and always builds the case 26 instance, whose invoke returns
     * Unit for any argument.
     */
    constructor(index: Int, owner: LazyItemScope) : this(26)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any index outside 0 to 28, including negatives, falls through to the else branch and
        // expects a ContentNegotiationConfig.
        return when (caseIndex) {
            0 -> {
                // Animation runs 1332 ms: the value reaches 0f at 666 ms, and the easing set there
                // shapes the second half, from 0f at 666 ms to 290f at 1332 ms.
                with(p1 as KeyframesSpec.KeyframesSpecConfig<Float>) {
                    durationMillis = 1332
                    0f at 666 using CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
                    290f at durationMillis
                }
                Unit
            }

            1 -> {
                // The indeterminate progress indicator's semantics (progressSemantics()).
                (p1 as RequestScope).progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                Unit
            }

            // Scales the input by 0.7, for example 10f becomes 7f; a non-Float argument throws.
            2 -> {
                (p1 as Float) * 0.7f
            }

            3 -> {
                // Reads the handler and filter from the plugin's config, then registers one
                // after-receive hook built from them and the builder.
                val builder = p1 as ClientPluginBuilder<*>
                val config = builder.pluginConfig as ResponseObserverConfig
                val callback = config.responseHandler
                val setting = config.filter
                builder.on(AfterReceiveHook, io.f_2(setting, builder, callback, null))
                Unit
            }

            4 -> {
                // Navigation reuses the top destination if it already matches, and pops back to
                // "splash".
                val options = p1 as NavOptionsBuilder
                options.launchSingleTop = true
                // A second instance with case 5 is passed as the popUpTo block, making the pop
                // inclusive so "splash" itself is removed as well.
                options.popUpTo("splash", LambdaDispatcher(5) as PopUpToBuilder.() -> Unit)
                Unit
            }

            5 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }

            6 -> {
                UiState2()
            }

            7 -> {
                UiState2()
            }

            8 -> {
                // Blocks the calling thread until the StartupTasks coroutine finishes, so this
                // branch returns only after that work completes.
                runBlocking(block = StartupTasks(2, null, 6))
                Unit
            }

            9 -> {
                (p1 as d3_2).ime
            }

            10 -> {
                (p1 as d3_2).navigationBars
            }

            11 -> {
                (p1 as d3_2).statusBars
            }

            12 -> {
                // Returns the same constant whatever p1 is, including null.
                1.0f
            }

            13 -> {
                (p1 as Context).resources.displayMetrics.density
            }

            14 -> {
                // No argument is accepted here: every call throws
                if (p1 == null) {
                    throw NullPointerException("Parameter specified as non-null is null: it")
                }
                throw ClassCastException()
            }

            15 -> {
                // Shows the toast before recording the analytics event.
                ToastHelper.showToast("success")
                Analytics2.record()
                Unit
            }

            16 -> {
                val list = p1 as List<*>
                // Serializes the whole list to JSON and stores it without waiting under
                // "readMangaFeedbackList"; an empty list is still written.
                DataStoreUtils.putDataAsync(JsonEncoder.toJson(list), "readMangaFeedbackList")
                Unit
            }

            17 -> {
                (p1 as ItemsState).copy(items = ArrayList())
            }

            18 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Each of the five elements wraps its descriptor in defer, so the referenced
                // descriptor is fetched only when first needed rather than while this descriptor
                // is built.
                builder.element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
                builder.element("JsonNull", defer { JsonNullSerializer.descriptor })
                builder.element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
                builder.element("JsonObject", defer { JsonObjectSerializer.descriptor })
                builder.element("JsonArray", defer { JsonArraySerializer.descriptor })
                Unit
            }

            19 -> {
                val entry = p1 as Map.Entry<*, *>
                // Keys must be Strings and values JsonElements, or the casts throw.
                val key = entry.key as String
                val value = entry.value as JsonElement
                val builder = StringBuilder()
                // printQuoted adds the surrounding quotes and escapes the key, so the entry "a" to
                // JsonPrimitive 1 yields "a":1.
                builder.printQuoted(key)
                builder.append(':').append(value).toString()
            }

            20 -> {
                // Cases 20 to 23 alternate between true and false toggle states.
                ToggleState(true)
            }

            21 -> {
                ToggleState(false)
            }

            22 -> {
                ToggleState(true)
            }

            23 -> {
                ToggleState(false)
            }

            24 -> {
                // Returns null regardless of p1.
                null
            }

            25 -> {
                val list = p1 as List<*>
                // First element is the first visible item index, second the scroll offset within
                // it; [3, 40.7] gives index 3, offset 40, since toInt truncates, and a list
                // shorter than two throws.
                LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }

            26 -> {
                // No action; this is the case the secondary constructor creates.
                Unit
            }

            27 -> {
                // Singleton definitions; the first and third are created at start
                val module = p1 as Module
                // Koin's root scope qualifier
                val scopeQualifier = StringQualifier("_root_")
                // Every definition below is a singleton in the root scope.
                val kind = Kind.Singleton

                val userInfoFactory = SingleInstanceFactory(
                    BeanDefinition(scopeQualifier, UserInfoManager::class, null, ModuleFactories(21), kind)
                )
                // Indexes the factory by its primary type and qualifier so lookups for
                // UserInfoManager resolve to it.
                module.indexPrimaryType(userInfoFactory)
                // Also queued for eager creation when Koin starts, not on first request.
                module.prepareForCreationAtStart(userInfoFactory)

                val progressFactory = SingleInstanceFactory(
                    BeanDefinition(scopeQualifier, ReadingProgressTracker::class, null, ModuleFactories(22), kind)
                )
                // Indexed only, so the tracker is created on first request.
                module.indexPrimaryType(progressFactory)

                val adFactory = SingleInstanceFactory(
                    BeanDefinition(scopeQualifier, AdShowHelper::class, null, ModuleFactories(23), kind)
                )
                module.indexPrimaryType(adFactory)
                module.prepareForCreationAtStart(adFactory)
                Unit
            }

            28 -> {
                val module = p1 as Module
                // Koin's root scope qualifier
                val scopeQualifier = StringQualifier("_root_")
                val kind = Kind.Singleton

                val clientFactory = SingleInstanceFactory(
                    BeanDefinition(scopeQualifier, HttpClient::class, null, ModuleFactories(24), kind)
                )
                // None of this module's definitions are queued for eager creation, so each is
                // built on first lookup.
                module.indexPrimaryType(clientFactory)

                val ktorfitFactory = SingleInstanceFactory(
                    BeanDefinition(scopeQualifier, Ktorfit::class, null, ModuleFactories(25), kind)
                )
                module.indexPrimaryType(ktorfitFactory)

                // Two Ktorfit singletons coexist: this one needs the "Report" qualifier, the
                // earlier one has none, so they are indexed under separate keys.
                val reportQualifier = StringQualifier("Report")
                val reportKtorfitFactory = SingleInstanceFactory(
                    BeanDefinition(scopeQualifier, Ktorfit::class, reportQualifier, ModuleFactories(26), kind)
                )
                module.indexPrimaryType(reportKtorfitFactory)

                val comicApiFactory = SingleInstanceFactory(
                    BeanDefinition(scopeQualifier, ComicApi::class, null, ModuleFactories(27), kind)
                )
                module.indexPrimaryType(comicApiFactory)

                val adApiFactory = SingleInstanceFactory(
                    BeanDefinition(scopeQualifier, AdApiContract::class, null, ModuleFactories(28), kind)
                )
                module.indexPrimaryType(adApiFactory)

                val remoteFactory = SingleInstanceFactory(
                    BeanDefinition(scopeQualifier, RemoteService::class, null, ModuleFactories(29), kind)
                )
                module.indexPrimaryType(remoteFactory)

                val serviceFactory = SingleInstanceFactory(
                    BeanDefinition(scopeQualifier, AppService::class, null, ClientFactories(0), kind)
                )
                // The AppService definition takes its factory from ClientFactories rather than
                // ModuleFactories.
                module.indexPrimaryType(serviceFactory)
                Unit
            }

            else -> {
                // Registers a Gson converter for JSON content
                val config = p1 as ContentNegotiationConfig
                val contentType = ContentType.Application.Json
                val builder = GsonBuilder()
                // Runs the setup block on the builder before create, so its settings are part of
                // the resulting Gson.
                ClientConfigBlocks(5).invoke(builder)
                val converter = GsonConverter(builder.create())
                // Registers the converter for application/json only.
                config.register(contentType, converter)
                Unit
            }
        }
    }
}
