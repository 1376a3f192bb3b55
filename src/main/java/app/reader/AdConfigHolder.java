package app.reader;

import core.Lazy2;

import app.di.LazyProvider;

import app.net.LazyUtils;

import java.util.HashMap;

public abstract class AdConfigHolder {

    /**
     * getCache casts the lazy value to HashMap, and any other type throws ClassCastException.
     */
    public static final Lazy2 cache = LazyUtils.lazy(new LazyProvider(3));

    public static HashMap getCache() {
        return (HashMap) cache.getValue();
    }
}
