// Stand-in for an unidentified R8-merged compose-foundation lambda (the magnifiers' launched
// animatable.animateTo(target, MagnifierSpringSpec) step) that app.tasks2.FlowEmitter kinds 1 and 2 (library
// copies) build; no served artifact has it. The app never runs it.
package d4

class g_2(val owner: Any?, val target: Long, val completion: Any?, val kind: Int)
