// Stand-in for Smaato's core util.Either (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.util;

public final class Either {
    private final Object left;
    private final Object right;

    private Either(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    public static Either left(Object value) {
        return new Either(value, null);
    }

    public static Either right(Object value) {
        return new Either(null, value);
    }

    public Object left() {
        return left;
    }

    public Object right() {
        return right;
    }
}
