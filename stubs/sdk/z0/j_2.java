// Stands in for an obfuscated older-foundation node (z0.j_2) whose job DisposeHandle kind 11 cancels (through app.sync2.b0_2.f.a); unidentified in the served artifacts; the app never runs that kind.
package z0;

public class j_2 {
    public kotlinx.coroutines.Job e;
}
