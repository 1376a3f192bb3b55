package app.data;

import qp.Unit;
import tq.Flow;
import tq.FlowCollector;
import tq.t_2;
import up.Continuation;
import vp.CoroutineSingletons;

public final class FloatKeyedFlow implements Flow {
    public final t_2 source;
    public final String key;
    public final float scale;

    public FloatKeyedFlow(t_2 source, String key, float scale) {
        this.source = source;
        this.key = key;
        this.scale = scale;
    }

    @Override // tq.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new FloatPreferenceCollector(flowCollector, this.key, this.scale), continuation);
        return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
    }
}
