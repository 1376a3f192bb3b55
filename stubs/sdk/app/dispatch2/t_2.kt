// Stand-in for an unidentified R8-merged paging lambda (PagingDataPresenter.collectFrom's per-event block run on
// its main context) that app.tasks2.FlowEmitter kind 7 (a library copy) builds; no served artifact has it.
// The app never runs it.
package app.dispatch2

class t_2(val event: Any?, val presenter: Any?, val pagingData: Any?, val completion: Any?, val kind: Int)
