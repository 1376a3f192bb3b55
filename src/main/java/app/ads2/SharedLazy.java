package app.ads2;

import app.ads.LazyFactory;

public abstract class SharedLazy {
    /**
     * A single static value shared by all users, built through eb.g_2.A from LazyFactory(13).
     */
    public static final qp.q_2 lazyValue = eb.g_2.A(new LazyFactory(13));
}
