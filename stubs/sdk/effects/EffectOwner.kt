// Stands in for an obfuscated Compose library class (the owner of a DisposableEffect, whose
// disposer app/ads/MultiCaseLambda.kt kind 1 builds) that no served artifact names. Library code
// only: the app never runs it.
package effects

class EffectOwner
