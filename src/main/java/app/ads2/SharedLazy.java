package app.ads2;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedLazy {
    /**
     * A single static value shared by all users: the HashMap that MultiCaseLambda kind 15 clears.
     */
    public static final Lazy lazyValue = LazyKt.lazy(HashMap::new);
}
