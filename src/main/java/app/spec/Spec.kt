package app.spec

import java.text.SimpleDateFormat

/**
 * A per-thread cache of date formats by pattern (SimpleDateFormat is not thread-safe), so each
 * thread builds a pattern's format once. Defaults.DEFAULT_SPEC is the one instance (kind 1).
 */
class Spec(@JvmField val kind: Int) : ThreadLocal<MutableMap<String, SimpleDateFormat>>() {
    override fun initialValue(): MutableMap<String, SimpleDateFormat> = HashMap()
}
