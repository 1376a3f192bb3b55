/*
 * Wraps a source Flow so that each collection feeds it a new PreferenceDoubleFlow made from the
 * downstream collector, the key and the double field.
 */
package app.data;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DoubleKeyedFlow implements Flow {
    public final Flow source;
    public final String key;
    public final double value;

    public DoubleKeyedFlow(Flow source, String key, double value) {
        this.source = source;
        this.key = key;
        this.value = value;
    }

    @Override // tq.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new PreferenceDoubleFlow(flowCollector, this.key, this.value), continuation);
        // Only the suspended marker passes through as is; a completed collect yields Unit.
        return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
    }
}
