package app.data;

import qp.Unit;
import tq.Flow;
import tq.FlowCollector;
import tq.t_2;
import up.Continuation;
import vp.CoroutineSingletons;

public final class BooleanKeyedFlow implements Flow {
    public final t_2 source;
    public final String key;
    public final boolean enabled;

    public BooleanKeyedFlow(t_2 source, String key, boolean enabled) {
        this.source = source;
        this.key = key;
        this.enabled = enabled;
    }

    @Override // tq.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new BooleanPreferenceEmitter(flowCollector, this.key, this.enabled), continuation);
        return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
    }
}
