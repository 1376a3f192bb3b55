package app.data;

import prefs.IntPreferenceEmitter;
import qp.Unit;
import tq.Flow;
import tq.FlowCollector;
import tq.t_2;
import up.Continuation;
import vp.CoroutineSingletons;

public final class IntKeyedFlow implements Flow {
    public final t_2 source;
    public final String key;
    public final int count;

    public IntKeyedFlow(t_2 source, String key, int count) {
        this.source = source;
        this.key = key;
        this.count = count;
    }

    @Override // tq.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new IntPreferenceEmitter(flowCollector, this.key, this.count), continuation);
        return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
    }
}
