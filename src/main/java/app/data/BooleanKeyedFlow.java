/*
 * Puts a BooleanPreferenceEmitter between a source Flow and each downstream collector, built from
 * that collector plus the stored key and flag, so every collect call wraps the caller's collector
 * in a fresh emitter.
 */
package app.data;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BooleanKeyedFlow implements Flow {
    public final Flow source;
    public final String key;
    public final boolean enabled;

    public BooleanKeyedFlow(Flow source, String key, boolean enabled) {
        this.source = source;
        this.key = key;
        this.enabled = enabled;
    }

    @Override // tq.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new BooleanPreferenceEmitter(flowCollector, this.key, this.enabled), continuation);
        // The suspended marker passes back unchanged; any finished result becomes Unit.
        return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
    }
}
