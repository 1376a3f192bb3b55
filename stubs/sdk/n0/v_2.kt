// Stands in for an obfuscated Compose foundation lazy-grid internal (n0.v_2, int field a) that
// app/home/DiscoverStateAction.kt's last (library) kind reads; unidentified in the served foundation;
// the app never runs that kind.
package n0

class v_2 {
    @JvmField var a: Int = 0
}
