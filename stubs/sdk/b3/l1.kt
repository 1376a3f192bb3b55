// Stands in for an obfuscated Compose UI layout type (b3.l1) that the library lambda of
// DelegatingLambda kind 1 takes as its argument; no served artifact has it under a known name and
// the app never runs it (a library kind of app/splash2/DelegatingLambda.kt).
package b3

class l1
