// Stands in for an obfuscated Compose library holder (app.ui4.j2_2, named into the app's package by the recovery); unidentified in the served Compose artifacts (an R8-renamed library
// internal that ComposeWrapper kind 14 restarts); the app never runs that kind. Plain bodies.
package app.ui4;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class j2_2 {
    /** Hands the keys to the block. */
    public void b(Object[] args, Function1 block, Composer composer, int changed) {
        block.invoke(args);
    }
}
