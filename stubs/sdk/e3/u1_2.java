// Stands in for an obfuscated older-Compose type (e3.u1_2) whose onDispose DisposeHandle kind 2 runs (invokes its b); unidentified in the served 1.12.1 artifacts; the app never runs that kind.
package e3;

public class u1_2 {
    public kotlin.jvm.functions.Function0<?> b;
}
