// Stand-in for an R8-merged runnable class (kinds of Vungle's loader and, as kind 8, Crashlytics'
// ReportQueue forced-send runnable, which ends by counting down its latch). firebase-crashlytics and
// Vungle are not served. Named by app/reporting/transport/TransportCallback; the app never runs it.
package com.vungle.ads.internal.load;

import java.util.concurrent.CountDownLatch;

public final class a_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public a_2(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        if (target instanceof CountDownLatch) {
            ((CountDownLatch) target).countDown();
        }
    }
}
