/*
 * Wraps a source Flow so that each collection goes through a new FloatPreferenceCollector built
 * from the downstream collector, the key and the float field.
 */
package app.data;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FloatKeyedFlow implements Flow {
    public final Flow source;
    public final String key;
    public final float scale;

    public FloatKeyedFlow(Flow source, String key, float scale) {
        this.source = source;
        this.key = key;
        this.scale = scale;
    }

    @Override // tq.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new FloatPreferenceCollector(flowCollector, this.key, this.scale), continuation);
        // Returns the suspended marker unchanged so the caller suspends; otherwise returns Unit.
        return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
    }
}
