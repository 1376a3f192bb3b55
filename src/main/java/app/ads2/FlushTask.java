/*
 * Adapts a holder to a no-argument Kotlin function: invoking it reads the holder's field d, casts
 * it, calls t on it if it is not null, and returns Unit.
 */
package app.ads2;

public final class FlushTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final com.unity3d.scar.adapter.common.h_2 holder;

    public FlushTask(com.unity3d.scar.adapter.common.h_2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind run the same body, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                com.facebook.appevents.j_2 loadListener = (com.facebook.appevents.j_2) this.holder.d;
                if (loadListener != null) {
                    loadListener.t();
                }
                return kotlin.Unit.INSTANCE;
            default:
                com.facebook.appevents.j_2 loadListener2 = (com.facebook.appevents.j_2) this.holder.d;
                if (loadListener2 != null) {
                    loadListener2.t();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
