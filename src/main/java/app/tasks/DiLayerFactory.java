/*
 * Builds dependency-injection objects by forwarding a DiConstructor to one static factory method,
 * chosen by an index fixed at construction. Indexes 0 to 18 go to DiPlayerLayer, 19 to 22 go to
 * DiAdQualityViolationReporterLayer, and 23 to 28 go to DiDataCollectorLayer. Any other value
 * falls through to DiDataCollectorLayer.d. One instance therefore stands for exactly one factory
 * method, and the registry can hold many instances that differ only by index.
 */
package app.tasks;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DiLayerFactory implements ClassFactory {
    /**
     * Never changes after construction, so every get call on one instance reaches the same factory
     * method.
     */
    public final int index;

    public DiLayerFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object get(DiConstructor c) {
        // The mapping is positional: the same index must always be paired with the same method
        // wherever instances are created, or the registry gets the wrong object type.
        switch (index) {
            case 0:
                return DiPlayerLayer.i(c);
            case 1:
                return DiPlayerLayer.j(c);
            case 2:
                return DiPlayerLayer.h(c);
            case 3:
                return DiPlayerLayer.g(c);
            case 4:
                return DiPlayerLayer.y(c);
            case 5:
                return DiPlayerLayer.p(c);
            case 6:
                return DiPlayerLayer.l(c);
            case 7:
                return DiPlayerLayer.m(c);
            case 8:
                return DiPlayerLayer.q(c);
            case 9:
                return DiPlayerLayer.x(c);
            case 10:
                return DiPlayerLayer.z(c);
            case 11:
                return DiPlayerLayer.v(c);
            case 12:
                return DiPlayerLayer.u(c);
            case 13:
                return DiPlayerLayer.o(c);
            case 14:
                return DiPlayerLayer.r(c);
            case 15:
                return DiPlayerLayer.a(c);
            case 16:
                return DiPlayerLayer.n(c);
            case 17:
                return DiPlayerLayer.A(c);
            case 18:
                return DiPlayerLayer.s(c);
            case 19:
                return DiAdQualityViolationReporterLayer.a(c);
            case 20:
                return DiAdQualityViolationReporterLayer.d(c);
            case 21:
                return DiAdQualityViolationReporterLayer.c(c);
            case 22:
                return DiAdQualityViolationReporterLayer.e(c);
            case 23:
                return DiDataCollectorLayer.i(c);
            case 24:
                return DiDataCollectorLayer.e(c);
            case 25:
                return DiDataCollectorLayer.g(c);
            case 26:
                return DiDataCollectorLayer.k(c);
            case 27:
                return DiDataCollectorLayer.b(c);
            case 28:
                return DiDataCollectorLayer.h(c);
            // Catches 29 and also any out-of-range or negative index, so a bad index yields a
            // data-collector object rather than an error.
            default:
                return DiDataCollectorLayer.d(c);
        }
    }
}
