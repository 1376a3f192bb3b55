/*
 * Wraps a source Flow so that each collection passes through a new IntPreferenceEmitter made from
 * the downstream collector, the key and the int field.
 */
package app.data;

import prefs.IntPreferenceEmitter;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IntKeyedFlow implements Flow {
    public final Flow source;
    public final String key;
    public final int count;

    public IntKeyedFlow(Flow source, String key, int count) {
        this.source = source;
        this.key = key;
        this.count = count;
    }

    @Override // tq.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new IntPreferenceEmitter(flowCollector, this.key, this.count), continuation);
        // The suspended marker is handed back as is, so the caller suspends; a finished collect
        // returns Unit.
        return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
    }
}
