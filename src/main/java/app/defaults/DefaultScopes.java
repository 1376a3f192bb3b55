/*
 * Holds one default value that is created lazily, by LazyFactory variant 5, the first time the
 * Lazy is read.
 */
package app.defaults;

import app.ads.LazyFactory;

import app.net.LazyUtils;

import kotlin.Lazy;

public abstract class DefaultScopes {

    public static final Lazy defaultScope;

    static {
        defaultScope = LazyUtils.lazy(new LazyFactory(5));
    }

}
