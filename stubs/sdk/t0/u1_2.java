// Stands in for an obfuscated Compose foundation text-selection type (t0.u1_2) that the library
// kind of app/compose/screens/PointerInputHandler casts its first value to; unidentified in the
// served foundation; the app never runs that kind. Only the type is used.
package t0;

public class u1_2 {
}
