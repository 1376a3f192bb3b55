/*
 * Wraps a source Flow so that each collection runs through a new LongPreferenceEmitter built from
 * the downstream collector, the key and the long field.
 */
package app.data;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LongKeyedFlow implements Flow {
    public final Flow source;
    public final String key;
    public final long delayMillis;

    public LongKeyedFlow(Flow source, String key, long delayMillis) {
        this.source = source;
        this.key = key;
        this.delayMillis = delayMillis;
    }

    @Override // tq.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new LongPreferenceEmitter(flowCollector, this.key, this.delayMillis), continuation);
        // The suspended marker goes back unchanged so the caller suspends; any other result
        // becomes Unit.
        return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
    }
}
