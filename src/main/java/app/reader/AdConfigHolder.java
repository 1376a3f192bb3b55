/*
 * Shares one statically held map from string keys to long values, built lazily; getCache casts the
 * lazy value to that map type.
 */
package app.reader;

import kotlin.Lazy;

import app.di.LazyProvider;

import app.net.LazyUtils;

import java.util.HashMap;

public abstract class AdConfigHolder {

    public static final Lazy cache = LazyUtils.lazy(new LazyProvider(3));

    public static HashMap<String, Long> getCache() {
        return (HashMap<String, Long>) cache.getValue();
    }
}
