/*
 * Declares two composition locals that both use structural equality, so providing an equal value
 * does not invalidate their readers. Both take their default from q2_2(1).
 */
package app.coroutine;

import app.ads.q2_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Providers {
    public static final ProvidableCompositionLocal DefaultProvider = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new q2_2(1));
    public static final ProvidableCompositionLocal FallbackProvider = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new q2_2(1));
}
