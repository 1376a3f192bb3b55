// Stand-in for an unidentified R8-merged library lambda (material-ripple StateLayer's launched fade of
// animatedAlpha back to 0) that app.tasks2.FlowEmitter kind 3 (a library copy) builds; no served artifact has
// it. The app never runs it.
package app.coroutine3

class l2_2(val owner: Any?, val spec: Any?, val completion: Any?, val kind: Int)
