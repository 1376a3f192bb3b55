// Stands in for an obfuscated older-foundation lazy-layout holder (o0.n0_2) whose onDispose DisposeHandle kind 9 runs; foundation 1.12.1 has no such class; the app never runs that kind.
package o0;

public class n0_2 {
    public g7.j_2 c;
}
