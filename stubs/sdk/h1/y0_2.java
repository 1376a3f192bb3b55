// Stands in for an obfuscated Compose foundation text-selection type (h1.y0_2) that the library
// kind of app/compose/screens/PointerInputHandler casts its second value to; unidentified in the
// served foundation; the app never runs that kind. Only the type and o() (DisposeHandle kind 12) are used.
package h1;

public class y0_2 {
    /** Called by DisposeHandle kind 12. */
    public void o() {
    }
}
