/*
 * Adapts a PluginBlockLambda to java.util.function.Predicate so it can drive List.removeIf; both
 * kinds behave the same.
 */
package app.home;

import app.dispatch.PluginBlockLambda;
import fq.Function1;
import java.util.function.Predicate;

public final class ListFilter implements Predicate {
    public final int kind;
    public final Function1 callback;

    public ListFilter(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // The callback must be a PluginBlockLambda that returns a non-null Boolean, or
                // this cast or the unboxing throws.
                return ((Boolean) ((PluginBlockLambda) this.callback).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((PluginBlockLambda) this.callback).invoke(obj)).booleanValue();
        }
    }
}
