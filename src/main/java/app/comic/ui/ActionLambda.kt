/*
 * Packs many unrelated one-argument actions into a single function object, and the kind fixed at
 * construction picks which one runs. Each branch casts its argument to the type that branch
 * expects and returns a result or Unit. The branches cover UI state resets, serializer lookups,
 * theme and device checks, SQL row reading, HTTP header and plugin setup, coordinate packing and
 * keyframe setup. Passing an argument of the wrong type for the kind fails with a
 * ClassCastException before any work is done.
 */
package app.comic.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.ui.platform.LocalContext
import app.animation.AnimVector2D
import app.animation.KeyframesBuilder
import app.callbacks.ObserverCallback
import app.content.ContentTypes
import app.descriptor.DescriptorBuilder
import app.geometry.CoordinatePacker
import app.http.HttpExchange
import app.logging.BodyLogger
import app.logging.FailureLogger
import app.logging.LogFormat
import app.logging.LogHooks
import app.logging.LogSettings
import app.logging.RequestLogger
import app.logging.ResponseLogger
import app.lookup.SerializerLookup
import app.motion.Easings
import app.negotiation.ConverterEntry
import app.negotiation.NegotiationConfig
import app.negotiation.RequestBodyTransform
import app.negotiation.ResponseBodyTransform
import app.observer.ResponseObservers
import app.platform.Mutator
import app.plugin.BodyHooks
import app.plugin.PluginBuilder
import app.plugin.PluginInstance
import app.ui.shared.KClassRef
import app.request.RequestScope
import app.request.RequestScopes
import app.runtime.CompositionContext
import app.runtime.CompositionLocals
import app.scroll.DefaultMetrics
import app.scroll.TvMetrics
import app.semantics.CoroutineScopeStub
import app.serialization.InterfaceSerializer
import app.serialization.SerializerConfig
import app.sql.SqlStatement
import app.text.TypographyDefaults
import app.holder.TypedHolder
import com.facebook.appevents.j_2
import app.ads.HeadersBuilder

class ActionLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * The config argument is not read; this constructor just yields kind 1.
     */
    constructor(config: SerializerConfig) : this(1)

    /**
     * Any kind outside 0 to 28 falls to the last branch, which sets up keyframes.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Returns a copy with both lists emptied; the state that was passed in keeps its lists.
        0 -> { val x = p1 as BookshelfUiState; x.copy(bookmarks = ArrayList(), categorySections = ArrayList()) }
        1 -> { val x = p1 as DescriptorBuilder; x.annotations = emptyList(); Unit }
        // The interface serializer is built only when j_2.E returns null and the class is an
        // interface; otherwise the result is null.
        2 -> { val x = p1 as KClassRef; j_2.E(x) ?: (if (Mutator.isInterface(x)) InterfaceSerializer(x) else null) }
        3 -> { val x = p1 as KClassRef; (j_2.E(x) ?: (if (Mutator.isInterface(x)) InterfaceSerializer(x) else null))?.let { j_2.k(it) } }
        // True only when the night bits of uiMode are set to yes, so an undefined night mode
        // counts as false.
        4 -> { val x = p1 as Resources; (x.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES }
        5 -> (p1 as Float) / 2f
        6 -> { p1 as CoroutineScopeStub?; true }
        7 -> { p1 as Int; Float.NaN }
        8 -> true
        // Devices that report the leanback feature, as TV devices do, get the TV fling metrics;
        // all others get the standard ones.
        9 -> { val x = p1 as CompositionContext; if (!(CompositionLocals.currentValueOf(x, LocalContext) as Context).packageManager.hasSystemFeature("android.software.leanback")) DefaultMetrics.standard else TvMetrics.FlingMomentum }
        10 -> { p1 as CoordinatePacker?; Unit }
        11 -> { p1 as CoroutineScopeStub?; true }
        // Returns false only for a non-null scope whose code is 2, so a null scope gives true.
        12 -> { val x = p1 as CoroutineScopeStub?; !(x != null && x.code == 2) }
        13 -> { p1 as Float; Unit }
        // Advances the statement by one row and reports whether a row was there.
        14 -> { val x = p1 as SqlStatement; x.step() }
        // Collects column 0 of every remaining row; toInt keeps only the low 32 bits of each long.
        15 -> { val x = p1 as SqlStatement; buildList { while (x.step()) { add(x.getLong(0).toInt()) } } }
        // Kinds 16 and 17 do the same thing: they add a form-encoded Content-Type header.
        16 -> { val x = p1 as HeadersBuilder; x.append("Content-Type", "application/x-www-form-urlencoded"); Unit }
        17 -> { val x = p1 as HeadersBuilder; x.append("Content-Type", "application/x-www-form-urlencoded"); Unit }
        // The request and response transforms share the same registrations and ignored types, so
        // both directions use one converter set.
        18 -> { val x = p1 as PluginBuilder; val y = x.config as NegotiationConfig; val registrations = y.registrations; val ignored = y.ignoredTypes; x.on(BodyHooks.transformRequest, RequestBodyTransform(x, registrations, ignored, null)); x.on(BodyHooks.transformResponse, ResponseBodyTransform(x, registrations, ignored, null)); Unit }
        19 -> { val x = p1 as ConverterEntry; x.contentType.toString() }
        // Follows baseContext links from the composition's context to the first Activity, and
        // returns null if the chain ends without one.
        20 -> { val x = p1 as CompositionContext; var y: Any? = null; var context: Context? = CompositionLocals.currentValueOf(x, LocalContext) as Context; while (context is ContextWrapper) { if (context is Activity) { y = context; break }; context = context.baseContext }; y as Activity? }
        // Unspecified packed coordinates map to the shared unspecified vector
        21 -> { val x = p1 as CoordinatePacker; if ((0x7fffffff7fffffffL and x.packed) != 0x7FC000007FC00000L) AnimVector2D(Float.fromBits((x.packed shr 32).toInt()), Float.fromBits((x.packed and 4294967295L).toInt())) else TypographyDefaults.unspecified }
        // This is the inverse of kind 21: v1's raw float bits go in the high 32 bits and v2's in
        // the low 32. The mask stops a negative v2 from filling the high half with sign bits. For
        // example, (1f, 2f) gives 0x3F80000040000000.
        22 -> { val x = p1 as AnimVector2D; CoordinatePacker((x.v1.toRawBits().toLong() shl 32) or (x.v2.toRawBits().toLong() and 4294967295L)) }
        // z is true only for the OkHttp format, and the four hooks share one holder. An extra
        // response observer is installed only when the format is not OkHttp and body logging is
        // on.
        23 -> { val x = p1 as PluginBuilder; val y = x.config as LogSettings; val z1 = TypedHolder(16); val d = y.detail; val z = y.format == LogFormat.OkHttp; x.on(LogHooks.request, RequestLogger(z, z1, y.filters, y.sanitizers, d, x, null)); x.on(LogHooks.response, ResponseLogger(z, z1, y.sanitizers, d, x, null)); x.on(LogHooks.body, BodyLogger(z, d, y.sanitizers, null)); x.on(LogHooks.failure, FailureLogger(z, d, null)); if (!z && d.body) { val f = ResponseObservers.factory; f.install(f.prepare(ObserverCallback(d, 22)) as PluginInstance, x.client) }; Unit }
        // A response passes only when its content type is not on the ignored list.
        24 -> { val x = p1 as HttpExchange; !ContentTypes.isIgnored(x.contentType()) }
        25 -> { p1 as DescriptorBuilder; Unit }
        26 -> { val x = p1 as KClassRef; SerializerLookup.forClass(x) }
        // Kinds 27 and 28 both set mode 0 on the given request scope.
        27 -> { RequestScopes.setMode(0, p1 as RequestScope); Unit }
        28 -> { RequestScopes.setMode(0, p1 as RequestScope); Unit }
        else -> { val x = p1 as KeyframesBuilder; x.durationMillis = 1332; val entry = x.at(0, 0.0f); entry.easing = Easings.standard; x.at(666, 290.0f); Unit }
    }
}
