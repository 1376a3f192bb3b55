// Stands in for an obfuscated Compose foundation text-selection type (h1.y0_2) that the library
// kind of app/compose/screens/PointerInputHandler casts its second value to; unidentified in the
// served foundation; the app never runs that kind. Only the type is used.
package h1;

public class y0_2 {
}
