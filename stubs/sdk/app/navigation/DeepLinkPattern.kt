// Stands in for an unidentified library internal (R8 name app.navigation.DeepLinkPattern, built
// from one String: a navigation deep-link pattern, guess) that the library kind 2 of
// app/ads2/AdSourceAction.kt returns; the app never runs it.
package app.navigation

class DeepLinkPattern(@JvmField val pattern: String)
