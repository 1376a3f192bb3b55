package app.data;

import qp.Unit;
import tq.Flow;
import tq.FlowCollector;
import tq.t_2;
import up.Continuation;
import vp.CoroutineSingletons;

public final class DoubleKeyedFlow implements Flow {
    public final t_2 source;
    public final String key;
    public final double value;

    public DoubleKeyedFlow(t_2 source, String key, double value) {
        this.source = source;
        this.key = key;
        this.value = value;
    }

    @Override // tq.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new PreferenceDoubleFlow(flowCollector, this.key, this.value), continuation);
        return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
    }
}
