// Stands in for an obfuscated older-foundation handle (g7.j_2) held by o0.n0_2 and cleared by DisposeHandle kind 9; unidentified in the served artifacts; the app never runs that kind.
package g7;

public class j_2 {
    public boolean b;
}
