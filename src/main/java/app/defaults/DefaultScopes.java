package app.defaults;

import app.ads.LazyFactory;

import app.net.LazyUtils;

import qp.Lazy2;

public abstract class DefaultScopes {

    public static final Lazy2 defaultScope;

    static {
        // Holds a lazy value whose factory is LazyFactory(5).
        defaultScope = LazyUtils.lazy(new LazyFactory(5));
    }

}
