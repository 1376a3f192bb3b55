/*
 * Runs one of twelve suspend bodies from a single continuation class, with the fixed kind field
 * choosing the body: text context-menu sessions, settling an anchored drag, several repository
 * fetches, a data-store read that reports failures, and binding a controller. invoke asks create
 * for a fresh copy that carries the same first, second and kind but a new completion, then drives
 * it with a Unit result. Each body is a small state machine on label. Label 0 starts the work and
 * stores the next label before suspending, and a later resume re-enters invokeSuspend with the
 * result of the suspended call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.coroutine

import android.os.Looper
import app.anchor.AnchorLambda
import androidx.compose.foundation.gestures.restartable as AnchorRestarts
import app.ad.AdApiContract as Api
import app.ad.AdApi as ApiImpl
import app.collect.EventCollector
import app.drag.DragLambda
import app.fetch.FetchViewModel
import app.gesture.GestureLambda
import app.host.ControllerHost
import signin.SignInViewModel as ListingViewModel
import app.lookup.LookupViewModel
import androidx.compose.foundation.text.contextmenu.internal.FloatingTextActionModeCallback as ActionModeCallback
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider as ActionModeHost
import app.menu.MenuAction
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback as MenuCallback
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider.TextActionModeCallbackImpl as MenuCallbackImpl
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider.TextContextMenuSessionImpl as MenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider as MenuRequest
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider as SessionHost
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider.SessionImpl as SessionRequest
import app.ads2.AdManager as ApiProvider
import app.reader.ReadingViewModel as PagingViewModel
import googlepay.GooglePayUtil as PaymentViewModel
import app.player.ControllerBinding
import app.player.DeferredController
import app.api.ComicApi2 as RepositoryImpl
import androidx.compose.material3.internal.restartable as runLatest
import app.task.HostRunnable
import com.welbeno.en.flutter.comic_en.page.pay.ReadMangaPayVerifyBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// The library kinds' generic types, read with their values untyped.
private typealias AnchorState = androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>
private typealias MapAnchors = androidx.compose.foundation.gestures.DraggableAnchors<Any?>
private typealias GestureState = androidx.compose.material3.internal.AnchoredDraggableState<Any?>
/**
 * Built in kind 8 from the load error and the coordinator's version number.
 */
private typealias LoadError = androidx.datastore.core.ReadException<Any?>
private typealias LoadResult = androidx.datastore.core.State<Any?>
private typealias Loader = androidx.datastore.core.DataStoreImpl<Any?>

// Several suspend blocks share this class; [kind] selects the body that runs.
class SwitchContinuation : SuspendLambda, (Continuation<Any?>) -> Any? {
	// Resume point within the current body. It is 0 on first entry and 1 after the main suspending
	// call; only kind 8 also uses 2, after its version lookup. Any other value makes invokeSuspend
	// throw.
	@JvmField
	var label: Int = 0

	// Set at construction and never changed; it selects both the copy made by create and the body
	// run by invokeSuspend.
	@JvmField
	val kind: Int

	// First captured argument; it is mutable because kind 8 reuses it to carry the load error
	// across the suspension of its version lookup.
	@JvmField
	var first: Any?

	@JvmField
	val second: Any?

	constructor(block: Function2<*, *, *>, state: AnchorState, completion: Continuation<*>?) :
		super(1, completion as Continuation<Any?>?) {
		// Kind 2 stores the anchored state in first and the drag block in second, the reverse of
		// the constructor's argument order.
		kind = 2
		first = state
		// The block must be a SuspendLambda, or this cast throws ClassCastException.
		second = block as SuspendLambda
	}

	constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
		super(1, completion as Continuation<Any?>?) {
		this.kind = kind
		this.first = first
		this.second = second
	}

	// Kind 8 captures only the loader; first starts null and holds a Throwable only on the failure
	// path.
	constructor(loader: Loader, completion: Continuation<*>?) :
		super(1, completion as Continuation<Any?>?) {
		kind = 8
		first = null
		second = loader
	}

	// Always runs a fresh copy from create, not this instance, so each start gets its own label
	// beginning at 0.
	override fun invoke(completion: Continuation<Any?>): Any? {
		return (create(completion) as SwitchContinuation).invokeSuspend(Result.success(Unit))
	}

	// Copies first, second and kind into a new instance bound to completion, casting each captured
	// value to the type its body expects. Kinds 2 and 8 go through their own constructors, which
	// fix the kind themselves.
	override fun create(completion: Continuation<*>): Continuation<Unit> {
		when (kind) {
			0 -> {
				return SwitchContinuation(first as SessionHost?, second as SessionRequest?, completion, 0)
			}
			1 -> {
				return SwitchContinuation(first as Int?, second as String?, completion, 1)
			}
			2 -> {
				val state = first as AnchorState
				return SwitchContinuation(second as Function2<*, *, *>, state, completion)
			}
			3 -> {
				return SwitchContinuation(first as GestureState?, second as Function2<*, *, *>?, completion, 3)
			}
			4 -> {
				return SwitchContinuation(first as ListingViewModel?, second as Int?, completion, 4)
			}
			5 -> {
				return SwitchContinuation(first as PaymentViewModel?, second as ReadMangaPayVerifyBean?, completion, 5)
			}
			6 -> {
				return SwitchContinuation(first as PagingViewModel?, second as Int?, completion, 6)
			}
			7 -> {
				return SwitchContinuation(first as LookupViewModel?, second as String?, completion, 7)
			}
			8 -> {
				return SwitchContinuation(second as Loader, completion)
			}
			9 -> {
				return SwitchContinuation(first as FetchViewModel?, second as String?, completion, 9)
			}
			10 -> {
				return SwitchContinuation(first as ControllerHost?, second as ControllerBinding?, completion, 10)
			}
			else -> {
				// Any kind not matched above, including values outside 0 to 10, produces a kind-11
				// copy.
				return SwitchContinuation(first as ActionModeHost?, second as MenuRequest?, completion, 11)
			}
		}
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		when (kind) {
			0 -> {
				// Kind 0 publishes the request as the host's session for as long as awaitClose
				// runs. The session is cleared when the wait completes normally, when the resume
				// carries a failure, and when starting the wait throws.
				val request = second as SessionRequest
				val current = first as SessionHost
				when (label) {
					0 -> {
						result.throwOnFailure()
						try {
							current.session = request
							label = 1
							// If awaitClose finishes without suspending, control falls through to
							// the clearing below.
							if ((suspend { request.awaitClose() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						} catch (e: Throwable) {
							current.session = null
							throw e
						}
					}
					1 -> {
						try {
							result.throwOnFailure()
						} catch (e: Throwable) {
							current.session = null
							throw e
						}
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				current.session = null
				return Unit
			}
			1 -> {
				when (label) {
					0 -> {
						result.throwOnFailure()
						// The lazily loaded API config must be non-null; a null value throws
						// before label moves to 1.
						val value = ((ApiProvider.configState as Lazy<*>).value as Api?)!!
						val id = first as Int?
						val key = second as String?
						label = 1
						// The call's own result is returned. A value that arrives without
						// suspending goes straight back to the caller, while a later resume lands
						// in label 1, which passes the resumed value through.
						return (suspend { (value as ApiImpl).checkAdShow(key, id) }).startCoroutineUninterceptedOrReturn(this)
					}
					1 -> {
						result.throwOnFailure()
						return result.getOrNull()
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}
			2 -> {
				// Kind 2 runs the anchors and drag lambdas through the restartable helper and
				// then, once that finishes, snaps the state to its closest anchor.
				val state = first as AnchorState
				when (label) {
					0 -> {
						result.throwOnFailure()
						val anchorsLambda = AnchorLambda(state, 2)
						val dragLambda = DragLambda(second as Function2<*, *, *>, state, null)
						label = 1
						if ((suspend { AnchorRestarts(anchorsLambda, dragLambda) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> result.throwOnFailure()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val anchors = state.anchors
				val offset = state
				val position = offset.offset
				val closest = (anchors as MapAnchors).closestAnchor(position)
				// A null closest anchor leaves both the settled and current values untouched.
				if (closest != null) {
					// Example: an offset of 99.7 with the closest anchor at 100 is 0.3 away, under
					// 0.5, so both values snap if confirmValueChange accepts the anchor. An offset
					// of 99.4 is 0.6 away and changes nothing.
					val anchorPosition = (state.anchors as MapAnchors).positionOf(closest)
					// Snap the current value only when the offset already sits on the closest anchor
					if (Math.abs(offset.offset - anchorPosition) < 0.5f && state.confirmValueChange.invoke(closest) as Boolean) {
						state.settledValue = closest
						state.currentValue = closest
					}
				}
				return Unit
			}
			3 -> {
				when (label) {
					0 -> {
						result.throwOnFailure()
						// Kind 3 follows kind 2's pattern on the material3 state type, but does no
						// snapping after the run.
						val state = first as GestureState
						val gestureLambda = GestureLambda(state, 3)
						val dragLambda = DragLambda(second as Function2<*, *, *>, state, null, 29)
						label = 1
						if ((suspend { runLatest(gestureLambda, dragLambda) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> result.throwOnFailure()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}
			4 -> {
				when (label) {
					0 -> {
						result.throwOnFailure()
						// first must be non-null here, while the id may be null and is passed
						// through as is.
						val repository = (first as ListingViewModel).api
						val id = second as Int?
						label = 1
						return (suspend { (repository as RepositoryImpl).fetchIdResult(id) }).startCoroutineUninterceptedOrReturn(this)
					}
					1 -> {
						result.throwOnFailure()
						return result.getOrNull()
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}
			5 -> {
				// The bean may be null; each of its four fields then reads as null and is still
				// sent.
				val bean = second as ReadMangaPayVerifyBean?
				when (label) {
					0 -> {
						result.throwOnFailure()
						val repository = (first as PaymentViewModel).api
						val packageName = bean?.packageName
						val productId = bean?.productId
						val token = bean?.token
						val orderId = bean?.orderId
						label = 1
						return (suspend { (repository as RepositoryImpl).submitReadingRecord(packageName, productId, token, orderId) }).startCoroutineUninterceptedOrReturn(this)
					}
					1 -> {
						result.throwOnFailure()
						return result.getOrNull()
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}
			6 -> {
				when (label) {
					0 -> {
						result.throwOnFailure()
						val viewModel = first as PagingViewModel
						val repository = viewModel.api
						val key = viewModel.comicId
						// A null comicId is replaced before the fetch, so the repository never
						// receives null.
						val keyOrEmpty = key ?: ""
						// second must be a non-null Int, and the page is sent as text; page 3
						// becomes "3".
						val page = (second as Int).toString()
						label = 1
						return (suspend { (repository as RepositoryImpl).fetchReadingChapter(keyOrEmpty, page) }).startCoroutineUninterceptedOrReturn(this)
					}
					1 -> {
						result.throwOnFailure()
						return result.getOrNull()
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}
			7 -> {
				when (label) {
					0 -> {
						result.throwOnFailure()
						val repository = (first as LookupViewModel).repository
						val text = second as String?
						label = 1
						return (suspend { (repository as RepositoryImpl).fetchComics(text) }).startCoroutineUninterceptedOrReturn(this)
					}
					1 -> {
						result.throwOnFailure()
						return result.getOrNull()
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}
			8 -> {
				// Kind 8 reads the data store and returns Pair(state, true) on success. On failure
				// it asks the coordinator for its version and returns Pair(ReadException(error,
				// version), true).
				val loader = second as Loader
				var error: Throwable? = null
				var value: Any? = null
				// Label 2 means the version lookup suspended. The saved error is restored from
				// first, and the resumed value is the version.
				if (label == 2) {
					error = first as Throwable
					result.throwOnFailure()
					value = result.getOrNull()
				} else {
					when (label) {
						0 -> {
							result.throwOnFailure()
							try {
								label = 1
								value = (suspend { loader.readDataOrHandleCorruption(true) { loader.coordinator.getVersion() } }).startCoroutineUninterceptedOrReturn(this)
								if (value === COROUTINE_SUSPENDED) {
									return COROUTINE_SUSPENDED
								}
							} catch (e: Throwable) {
								error = e
							}
						}
						1 -> {
							try {
								result.throwOnFailure()
								value = result.getOrNull()
							} catch (e: Throwable) {
								error = e
							}
						}
						else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					// The cast to State can itself fail, and that failure joins the same error
					// path as a failed read.
					if (error == null) {
						try {
							val loadResult = value as LoadResult?
							return Pair(loadResult, true)
						} catch (e: Throwable) {
							error = e
						}
					}
					// A failed load is reported together with the current count
					val counter = loader.coordinator
					// Locals do not survive suspension, so the error goes into first before label
					// 2 is set.
					first = error
					label = 2
					value = (suspend { counter.getVersion() }).startCoroutineUninterceptedOrReturn(this)
					if (value === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				// Example: a read that throws while the coordinator reports version 4 returns
				// Pair(ReadException(error, 4), true).
				val intValue = (value as Number).toInt()
				// error is non-null here, because this point is reached only after a failure was
				// recorded.
				val loadResult: LoadResult = LoadError(error!!, intValue)
				return Pair(loadResult, true)
			}
			9 -> {
				when (label) {
					0 -> {
						result.throwOnFailure()
						val repository = (first as FetchViewModel).repository
						val text = second as String?
						label = 1
						return (suspend { (repository as RepositoryImpl).fetchChapterCharge(text) }).startCoroutineUninterceptedOrReturn(this)
					}
					1 -> {
						result.throwOnFailure()
						return result.getOrNull()
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}
			10 -> {
				// Kind 10 installs the binding's controller on the host and then collects the
				// binding's events until that collection ends.
				val binding = second as ControllerBinding
				val host = first as ControllerHost
				when (label) {
					0 -> {
						result.throwOnFailure()
						val controller = binding.controller
						val previous = host.controller
						host.controller = controller
						// Replay the calls the placeholder controller recorded before the real one was bound
						if (previous is DeferredController) {
							// When both flags are set, resume is called before pause.
							if (previous.resumePending) {
								controller.resume()
							}
							if (previous.pausePending) {
								controller.pause()
							}
						}
						// The coroutine stays suspended for as long as the event flow is being
						// collected.
						val events = binding.events
						val collector = EventCollector(7, host, binding)
						label = 1
						if ((suspend { events.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> result.throwOnFailure()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}
			else -> {
				// Kind 11 shows a floating action mode for one menu session, waits for the session
				// to close, then tears the mode down. Teardown runs whether the wait ends normally
				// or with an exception, and the exception is rethrown afterwards.
				val host = first as ActionModeHost
				val closeHandle = host.snapshotStateObserver
				val view = host.view
				var failure: Throwable? = null
				when (label) {
					0 -> {
						result.throwOnFailure()
						val session = MenuSession()
						val request = second as MenuRequest
						// The callback ties the session to two MenuAction instances built on the
						// same host and request.
						var callback: MenuCallback = MenuCallbackImpl(session, MenuAction(host, request, 1), MenuAction(host, request, 2), view)
						// An injector on the host may replace the callback; if it returns null,
						// the original callback is kept.
						val callbackWrapper = host.callbackInjector
						if (callbackWrapper != null) {
							val wrapped = callbackWrapper.invoke(callback) as MenuCallback?
							if (wrapped != null) {
								callback = wrapped
							}
						}
						val looper = Looper.myLooper()
						val handler = view.handler
						// The action mode has to be started on the view's own thread
						if (looper !== handler?.looper) {
							// The start runnable is created once and cached on the host, so the
							// later removeCallbacks call targets the same instance.
							var showRunnable = host.startActionModeRunnable
							if (showRunnable == null) {
								showRunnable = com.unity3d.ads.d_2(host, callback, session, 20)
								host.startActionModeRunnable = showRunnable
							}
							view.post(showRunnable)
						} else {
							// On the view's own thread the mode starts at once, with type 1 being
							// ActionMode.TYPE_FLOATING. A null mode ends the body without waiting
							// and without teardown.
							val mode = view.startActionMode(ActionModeCallback(callback), 1)
							if (mode == null) {
								return Unit
							}
							host.actionMode = mode
						}
						try {
							label = 1
							if ((suspend { session.awaitClose() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						} catch (e: Throwable) {
							failure = e
						}
					}
					1 -> {
						try {
							result.throwOnFailure()
						} catch (e: Throwable) {
							failure = e
						}
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// Teardown mirrors startup: the observer state is cleared, then the mode is
				// finished directly on the view's thread or through a cached runnable posted to
				// it.
				closeHandle.clear()
				val looper = Looper.myLooper()
				val handler = view.handler
				if (looper !== handler?.looper) {
					var hideRunnable = host.finishActionModeRunnable
					if (hideRunnable == null) {
						hideRunnable = HostRunnable(host, 5)
						host.finishActionModeRunnable = hideRunnable
					}
					view.post(hideRunnable)
				} else {
					host.actionMode?.finish()
				}
				// A start runnable that is still queued is removed, so it cannot show a mode after
				// its session has closed.
				val showRunnable = host.startActionModeRunnable
				if (showRunnable != null) {
					view.removeCallbacks(showRunnable)
				}
				host.actionMode = null
				// The wait's failure is rethrown only after teardown has cleared the host's mode.
				if (failure != null) {
					throw failure
				}
				return Unit
			}
		}
	}
}
