// Stand-in for an unidentified R8-merged material-ripple lambda (StateLayer's launched animatedAlpha.animateTo
// toward an interaction's alpha) that app.tasks2.FlowEmitter kind 3 (a library copy) builds; no served artifact
// has it. The app never runs it.
package app.ads

class n2_2(val owner: Any?, val targetAlpha: Float, val spec: Any?, val completion: Any?)
