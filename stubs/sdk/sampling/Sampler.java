// Stands in for an R8-merged Facebook SDK runnable (kind 2 is the SDK's ANR detector loop, which
// app/anr/AnrReporter.kt keeps as its field `sampler`; com.facebook:facebook-core is not served). Nothing in
// the app schedules it, so the app never runs it.
package sampling;

public final class Sampler implements Runnable {
    public final int kind;

    public Sampler(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
