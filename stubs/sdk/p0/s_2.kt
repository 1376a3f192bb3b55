// Stand-in for compose-foundation's PagerLayoutIntervalContent (R8 name p0.s_2; internal in the served artifact,
// where its content is a composable PagerScope lambda, not the lowered Function4 the R8 code holds). The app never runs it (a library kind of app/dispatch/TaskDispatcher.kt).
package p0

class s_2(val pageContent: Function4<Any?, Int, Any?, Int, Unit>, val key: ((Int) -> Any)?, val pageCount: Int)
