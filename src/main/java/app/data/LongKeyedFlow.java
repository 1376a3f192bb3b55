package app.data;

import qp.Unit;
import tq.Flow;
import tq.FlowCollector;
import tq.t_2;
import up.Continuation;
import vp.CoroutineSingletons;

public final class LongKeyedFlow implements Flow {
    public final t_2 source;
    public final String key;
    public final long delayMillis;

    public LongKeyedFlow(t_2 source, String key, long delayMillis) {
        this.source = source;
        this.key = key;
        this.delayMillis = delayMillis;
    }

    @Override // tq.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new LongPreferenceEmitter(flowCollector, this.key, this.delayMillis), continuation);
        return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
    }
}
