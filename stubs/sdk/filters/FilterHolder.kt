// Stands in for an obfuscated library class (a holder of an optional filter predicate, read by
// app/ads/MultiCaseLambda.kt kind 2) that no served artifact names. Library code only: the app
// never runs it.
package filters

import java.util.function.Predicate

class FilterHolder(@JvmField val predicate: Predicate<Any?>?)
