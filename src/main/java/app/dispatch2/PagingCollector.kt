/*
 * A single suspend function object that runs one of many captured bodies, chosen by an integer
 * kind fixed at construction. Each constructor stores its captured values in the generic slots
 * first, second and third (plus chapterNumber), and invoke casts them back to the types its branch
 * expects. A slot filled with the wrong type, or left null, fails at that cast when invoked. The
 * bodies cover: completing a deferred from a block; restoring reader scroll; checking chapter
 * charges; pumping pooled buffers; queuing bring-into-view requests; reading and updating a store;
 * watching a directory; and applying paging events to a presenter.
 */
package app.dispatch2

import androidx.compose.material3.v3_2
import charge.ChargeUiState
import charge.ChargeViewModel
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterCharge
import events.EventScope
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import p1.c3_2
import reader.LoadOnIoBlock
import reader.ReaderUiState
import reader.ReaderViewModel
import reader.ScrollRestored
import reader.ShowChargeAction
import repository.ReaderRepository

/**
 * Suspend block whose behaviour is chosen by [kind]; the fields hold the values each block captures.
 */
@OptIn(InternalCoroutinesApi::class)
class PagingCollector : suspend (Any?) -> Any? {
	/**
	 * Set once by the constructor and never changed, so the captured slots must hold what the
	 * chosen branch casts them to.
	 */
	private val kind: Int
	/**
	 * The meaning of these slots depends on kind; for kind 5, first is the ChargeViewModel, second
	 * the chapter id and third the ShowChargeAction.
	 */
	private var first: Any? = null
	private var second: Any? = null
	private var third: Any? = null
	/**
	 * Read only by kind 5, which checks it against the free chapter list and passes it to the
	 * reload callback.
	 */
	private var chapterNumber = 0

	/**
	 * Invoking the result with an argument calls block(scope, arg).
	 */
	constructor(block: suspend (EventScope, Any?) -> Any?, scope: EventScope) {
		kind = 24
		second = block
		third = scope
	}

	/**
	 * The generic constructors leave any slot they don't set as null.
	 */
	constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
		this.kind = kind
		this.first = first
		this.second = second
		this.third = third
	}

	constructor(second: Any?, third: Any?, kind: Int) {
		this.kind = kind
		this.second = second
		this.third = third
	}

	constructor(third: Any?, kind: Int) {
		this.kind = kind
		this.third = third
	}

	constructor(chargeModel: ChargeViewModel, chapterId: String, chapterNumber: Int, onLocked: ShowChargeAction) {
		kind = 5
		first = chargeModel
		second = chapterId
		this.chapterNumber = chapterNumber
		third = onLocked
	}

	/**
	 * Invoking runs block in the caller's scope and reports its outcome through deferred rather
	 * than to the caller.
	 */
	constructor(deferred: CompletableDeferred<Any?>, block: suspend CoroutineScope.() -> Any?) {
		kind = 2
		second = deferred
		third = block
	}

	constructor(job: Job, block: suspend (x8.v1_2) -> Any?) {
		kind = 23
		second = job
		third = block
	}

	constructor(channel: sq.g_2, block: suspend (x8.v1_2) -> Any?) {
		kind = 27
		second = channel
		third = block
	}

	/**
	 * Invoking submits transform to the store's actor as an update message and suspends until that
	 * message is acknowledged.
	 */
	constructor(store: t5.d0_2, transform: suspend (Any?) -> Any?) {
		kind = 15
		second = store
		third = transform
	}

	/**
	 * The value goes into first so that invoking calls the flow's transform with (collector,
	 * value).
	 */
	constructor(flow: uq.k_2, collector: FlowCollector<Any?>, value: Any?) {
		kind = 20
		second = flow
		third = collector
		first = value
	}

	/**
	 * Most kinds return Unit; kind 13 returns a ChannelResult, kind 15 the acknowledged value and
	 * kind 18 the awaited async result.
	 */
	override suspend fun invoke(arg: Any?): Any? {
		return when (kind) {
			0 -> {
				// The argument must be a Pair whose first element is a g1_2; both halves are
				// passed on with the w_2's m value.
				val pair = arg as Pair<*, *>
				val key = pair.first as g1_2
				(second as suspend (Any?, Any?, Any?) -> Any?)((third as w_2).m, key, pair.second)
				Unit
			}

			1 -> {
				val scope = arg as CoroutineScope
				val list = ArrayList<Any?>()
				val interactions = (second as i0.l_2).interactions
				interactions.collect(de.f0_2(list, scope, third as v0_2, 1))
				Unit
			}

			2 -> {
				val scope = arg as CoroutineScope
				val deferred = second as CompletableDeferred<Any?>
				// runCatching catches every Throwable, including CancellationException, so even
				// cancellation of the block ends up in the deferred instead of propagating here.
				val result = runCatching { (third as suspend CoroutineScope.() -> Any?)(scope) }
				val error = result.exceptionOrNull()
				if (error == null) {
					deferred.complete(result.getOrNull())
				} else {
					deferred.completeExceptionally(error)
				}
				Unit
			}

			3 -> {
				val uiState = third as p1.e1_2
				val savedIndex = (uiState.value as ReaderUiState).scrollIndex
				// A negative index or no pending scroll returns at once; a null index counts as 0
				// and passes. Example: scrollIndex -1 returns; null with shouldScroll true scrolls
				// to item 0.
				if ((savedIndex ?: 0) < 0 || !(uiState.value as ReaderUiState).shouldScroll) {
					return Unit
				}
				val listState = first as m0.a0_2
				val target = (uiState.value as ReaderUiState).scrollIndex ?: 0
				listState.scroll(c0.n1_2.Default, m0.z_2(listState, target, null))
				(second as ReaderViewModel).dispatch(ScrollRestored())
				Unit
			}

			4 -> {
				// Suspends until the load block finishes on the IO dispatcher.
				withContext(
					Dispatchers.IO,
					LoadOnIoBlock(first as ReaderRepository, second as p1.e1_2, third as p1.e1_2, null) as suspend CoroutineScope.() -> Any?
				)
				Unit
			}

			5 -> {
				val onLocked = third as ShowChargeAction
				val chargeModel = first as ChargeViewModel
				// Nothing happens while charge data is loading or when there is no current
				// chapter.
				if (!(chargeModel.state.value as ChargeUiState).loading && chargeModel.currentChapter != null) {
					if (chargeModel.chargeLoaded) {
						// A loaded but null charge triggers nothing.
						val charge: ReadMangaChapterCharge? = (chargeModel.state.value as ChargeUiState).charge
						if (charge != null) {
							val freeChapterCount: List<Int>? = charge.freeChapterCount
							// A chapter counts as locked unless it is in freeChapterCount; a null
							// list locks every chapter. Example: list [1,2,3] with chapterNumber 4
							// invokes onLocked, but chapterNumber 2 does not.
							if (freeChapterCount == null || !freeChapterCount.contains(chapterNumber)) {
								onLocked.invoke()
							}
						}
					} else {
						val chapterId = second as String
						// If charge data is not yet loaded, it starts a load for chapterId and
						// passes a v3_2 built from the same four values to run when the load
						// completes.
						chargeModel.loadCharge(chapterId, v3_2(chargeModel, chapterId, chapterNumber, onLocked))
					}
				}
				Unit
			}

			6 -> {
				val pool = second as np.e_2
				val owner = third as op.u_2
				val channel = owner.f
				val buffer = pool.F() as ByteBuffer
				// ClosedChannelException is a subclass of IOException, so it must be caught before
				// IOException or it would cancel the channel. Cancellation is also swallowed; the
				// two remaining exception types are handed to channel.i with false.
				try {
					op.u_2.a(owner, buffer)
				} catch (e: ClosedChannelException) {
				} catch (e: CancellationException) {
				} catch (e: IOException) {
					channel.cancel(null)
				} catch (e: op.k_2) {
					channel.i(false, e)
				} catch (e: op.n) {
					channel.i(false, e)
				} finally {
					// The pooled buffer is returned on every path, and only after that is
					// channel.h(null) called.
					pool.R(buffer)
					channel.h(null)
				}
				Unit
			}

			7 -> {
				val owner = third as op.x_2
				val pool = owner.c
				val buffer = pool.F()
				try {
					// The buffer is borrowed and returned as in kind 6, but every exception
					// propagates to the caller.
					op.x_2.a(owner, buffer as ByteBuffer)
				} finally {
					pool.R(buffer)
				}
				Unit
			}

			8 -> {
				(second as p1.e2_2).invoke(arg as CoroutineScope, third as e3.y0_2)
				Unit
			}

			9 -> {
				val flow = third as Flow<Any?>
				val context = second as CoroutineContext
				val producer = arg as p1.v1_2
				// With no extra context, the flow is collected straight into the producer;
				// otherwise collection runs inside withContext so the upstream executes in that
				// context.
				if (context == EmptyCoroutineContext) {
					flow.collect(c3_2(producer, 0))
				} else {
					withContext(context, op.o(flow, producer, null, 2) as suspend CoroutineScope.() -> Any?)
				}
				Unit
			}

			10 -> {
				val collector = arg as FlowCollector<Any?>
				val result = (third as rc.l1).E()
				collector.emit((result as lc.c_2).a())
				Unit
			}

			11 -> {
				val node = first as q0.h_2
				val view = node.a
				val boundsProvider = q0.f_2(node, second as d3.o1_2, third as d3.n1_2)
				val bounds = boundsProvider.invoke() as j2.b_2?
				if (bounds != null && !g0.e0_2.u0(view, bounds, 0L, 0L, 3)) {
					suspendCancellableCoroutine<Unit> { continuation ->
						val request = g0.c0_2(boundsProvider, continuation)
						val queue = view.f
						val requests = queue.b as r1.e_2
						val current = boundsProvider.invoke() as j2.b_2?
						if (current == null) {
							continuation.resumeWith(Result.success(Unit))
						} else {
							// Cancelling the caller runs t0_2 with the queue and this request.
							continuation.invokeOnCancellation(a0.t0_2(24, queue, request))
							run enqueue@{
								val range = 0 until requests.c
								val start = range.first
								var i = range.last
								if (start <= i) {
									// Walk the pending requests from the newest to the oldest.
									while (true) {
										val other = (requests.a[i] as g0.c0_2).a.invoke() as j2.b_2?
										if (other != null) {
											// Scanning from the newest entry, if combining current
											// with a pending request's bounds via f gives back
											// current, the new request is placed right after that
											// entry and the scan stops.
											val overlap = current.f(other)
											if (overlap == current) {
												requests.a(i + 1, request)
												return@enqueue
											}
											if (overlap != other) {
												val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
												var j = requests.c - 1
												if (j <= i) {
													while (true) {
														(requests.a[i] as g0.c0_2).b.a(cause)
														if (j == i) {
															break
														}
														j++
													}
												}
											}
										}
										if (i == start) {
											break
										}
										i--
									}
								}
								// If no pending request matched, the new request goes to the front
								// at index 0.
								requests.a(0, request)
							}
							// Calls v0 only while flag i is false, so an active pass is not
							// started again.
							if (!view.i) {
								view.v0(0L)
							}
						}
					}
				}
				Unit
			}

			12 -> {
				val writer = arg as io.ktor.utils.io.k1
				val source = second as dr.a_2
				val content = third as io.ktor.utils.io.c1_2
				io.ktor.utils.io.q_2(content, source, writer.a, 8193L).d(true)
				// Called after the copy's result has had d(true) applied.
				writer.a.d()
				Unit
			}

			13 -> {
				// runCatching turns any send failure, including a closed channel or cancellation,
				// into ChannelResult.closed carrying that exception instead of throwing it.
				val result = runCatching { (second as SendChannel<Any?>).send(third) }
				if (result.isFailure) {
					ChannelResult.closed<Unit>(result.exceptionOrNull())
				} else {
					ChannelResult.success(Unit)
				}
			}

			14 -> {
				val collector = arg as FlowCollector<Any?>
				val store = third as t5.d0_2
				// Reads the current state inside the store's scope context before anything is
				// emitted.
				val state = withContext(
					store.c.coroutineContext,
					t5.o(store, null, 2) as suspend CoroutineScope.() -> Any?
				) as t5.f1_2
				// A d_2 state emits its data first; g1_2 and y0_2 throw; n0_2 ends with nothing
				// emitted. Any other state emits nothing up front but still subscribes to the
				// updates below.
				if (state is t5.d_2) {
					collector.emit(state.b)
				} else {
					if (state is t5.g1_2) {
						throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
					}
					if (state is t5.y0_2) {
						throw state.b
					}
					if (state is t5.n0_2) {
						return Unit
					}
				}
				val updates = tq.r_2(
					t5.r_2(
						tq.t_2(
							tq.t_2(tq.t_2(t5.o(store, null, 0), store.h.a as tq.y1_2), de.m0_2(2, null, 7), 3),
							androidx.lifecycle.r_2(state, null, 22),
							2
						),
						0
					),
					t5.p_2(store, null)
				)
				// Suspends for as long as the update flow keeps emitting.
				collector.emitAll(updates)
				Unit
			}

			15 -> {
				val scope = arg as CoroutineScope
				val store = second as t5.d0_2
				// The actor completes ack once it has processed the message; ack.await() then
				// returns its value or rethrows its failure.
				val ack = CompletableDeferred<Any?>()
				val lastState = store.h.b()
				val message = t5.q0_2(third as suspend (Any?) -> Any?, ack, lastState, scope.coroutineContext)
				val actor = store.l
				val offered = (actor.c as sq.g_2).b(message)
				// An sq.m_2 result means the channel is closed: its cause is thrown, or a
				// ClosedSendChannelException if it closed without one.
				if (offered is sq.m_2) {
					val cause = offered.a
					throw cause ?: ClosedSendChannelException("Channel was closed normally")
				}
				if (offered is sq.n) {
					throw IllegalStateException("Check failed.")
				}
				// Only the first pending message starts the consumer.
				if (((actor.d as r9.c_2).a as AtomicInteger).getAndIncrement() == 0) {
					(actor.a as CoroutineScope).launch(block = op.o(actor, null, 10) as suspend CoroutineScope.() -> Unit)
				}
				ack.await()
			}

			16 -> {
				val scope = arg as ProducerScope<Unit>
				val file = third as File
				val observer = a9.b_2(15, file, scope)
				// The !! throws a NullPointerException for a file with no parent directory.
				val parentFile = file.parentFile!!
				val path = parentFile.canonicalFile.path
				// The lock guards the shared map from path to watcher, so collectors of one
				// directory share a watcher. startWatching runs only when that watcher gains its
				// first observer.
				synchronized(t5.x0_2.b) {
					val watchers = t5.x0_2.c
					var watcher = watchers.get(path)
					if (watcher == null) {
						watcher = t5.x0_2(path)
						watchers.put(path, watcher)
					}
					watcher as t5.x0_2
					watcher.a.add(observer)
					if (watcher.a.size == 1) {
						watcher.startWatching()
					}
				}
				// Built from the path and the observer, and run by awaitClose when the producer is
				// closed.
				val disposable = rq.c_2(1, path, observer)
				// One Unit is sent immediately, so collectors get a signal before any file change.
				scope.send(Unit)
				scope.awaitClose(b3.r0_2(disposable, 18) as () -> Unit)
				Unit
			}

			17 -> {
				val backStack = second as p1.e1_2
				// Needs at least two entries; the entry used is the one below the top. Example:
				// [A, B, C] gives B.
				if ((backStack.value as List<*>).size > 1) {
					val entry = (backStack.value as List<*>).get((backStack.value as List<*>).size - 2) as t8.e_2
					val transition = first as a0.q1_2
					val progress = (third as p1.j1).g()
					transition.D(progress, entry)
				}
				Unit
			}

			18 -> {
				val scope = arg as CoroutineScope
				val loader = second as ua.r_2
				val request = third as ib.g_2
				// Runs the p_2 block in the context held by loader.a.c and returns its awaited
				// result.
				val result = scope.async(
					loader.a.c.value as CoroutineContext,
					block = ua.p_2(loader, request, null, 1) as suspend CoroutineScope.() -> Any?
				)
				result.await()
			}

			19 -> {
				val scope = arg as CoroutineScope
				val collector = second as FlowCollector<Any?>
				collector.emitAll((third as uq.e_2).i(scope))
				Unit
			}

			20 -> {
				val transform = (second as uq.k_2).e as suspend (Any?, Any?) -> Any?
				transform(third as FlowCollector<Any?>, first)
				Unit
			}

			21 -> {
				val painter = second as va.h_2
				val input = third as va.b_2
				val interceptor = painter.q
				// When interceptor q is set, the request built with true goes through it and its
				// state is stored, skipping the direct load below.
				if (interceptor != null) {
					val request = va.h_2.j(painter, input.b, true)
					val state = interceptor.a(input.a, request) as va.g_2
					va.h_2.k(painter, state)
					return Unit
				}
				val request = va.h_2.j(painter, input.b, false)
				val result = (input.a as ua.r_2).b(request) as ib.j_2
				// A q_2 result becomes f_2 with a converted image, and a c_2 result becomes d_2
				// with a null image kept as null. Any other result type throws.
				val state: va.g_2 = when (result) {
					is ib.q_2 -> va.f_2(va.j_2.b(result.a, result.b.a, painter.p), result)
					is ib.c_2 -> {
						val image = result.a
						va.d_2(if (image != null) va.j_2.b(image, result.b.a, painter.p) else null, result)
					}
					else -> throw NoWhenBranchMatchedException()
				}
				va.h_2.k(painter, state)
				Unit
			}

			22 -> {
				val collector = arg as FlowCollector<Any?>
				val owner = third as cj.r0_2
				// The item list is read before the job starts, and every item is emitted after it
				// starts.
				val items = (owner.b as b2.y_2).o() as List<*>
				(owner.e as Job).start()
				for (item in items) {
					collector.emit(item as rp.b0_2)
				}
				Unit
			}

			23 -> {
				val scope = arg as x8.v1_2
				(second as Job).invokeOnCompletion(x2.n0_2(scope, 2))
				(third as suspend (x8.v1_2) -> Any?)(scope)
				Unit
			}

			24 -> {
				(second as suspend (EventScope, Any?) -> Any?)(third as EventScope, arg)
				Unit
			}

			25 -> {
				val scope = arg as CoroutineScope
				// Collects the channel as a flow, with each value going to a u0_2 built from the
				// w0_2 and the scope.
				tq.o.m(second as sq.g_2).collect(x8.u0_2(third as x8.w0_2, scope))
				Unit
			}

			26 -> presentEvent()

			27 -> {
				val scope = arg as CoroutineScope
				(third as suspend (x8.v1_2) -> Any?)(x8.v1_2(scope, second as sq.g_2))
				Unit
			}

			28 -> {
				val producer = arg as p1.v1_2
				val owner = second as a0.p2_2
				p1.h_2.C(b3.r0_2(owner, 24)).collect(de.f0_2(producer, owner, third as p1.e1_2, 6))
				Unit
			}

			else -> {
				val owner = second as z0.j_2
				// Any kind without its own branch ends up here. owner.b runs first, then a1.k_2.a.
				// owner.c runs once on both success and failure, and the failure is rethrown after
				// it; an exception thrown by c itself replaces the original.
				try {
					(owner.b as (suspend () -> Any?)?)?.invoke()
					(third as a1.k_2).a(owner)
				} catch (e: Throwable) {
					(owner.c as (suspend () -> Any?)?)?.invoke()
					throw e
				}
				(owner.c as (suspend () -> Any?)?)?.invoke()
				Unit
			}
		}
	}

	/**
	 * Applies one paging event to the presenter. REFRESH inserts are passed to y8.a_2.a. Other
	 * inserts update the page holder and decide whether to request more data; drops update the
	 * holder and clear h; f0_2 events update load states. Listeners run after insert and drop
	 * events only.
	 */
	private suspend fun presentEvent(): Any? {
		val event = first as x8.g0_2
		val presenter = second as y8.a_2
		when {
			event is x8.e0_2 && event.a == x8.a0_2.REFRESH -> {
				y8.a_2.a(presenter, event.b, event.c, event.d, true, event.e, event.f, (third as x8.c1_2).c)
			}

			event is x8.e0_2 -> {
				// When j is true, yields before the holder is changed, letting other coroutines
				// run first.
				if (presenter.j.value as Boolean) {
					yield()
				}
				presenter.d.f(event)
				val pending = presenter.m
				// The pending value is recomputed from pending.b after every holder change.
				pending.c.value = pending.b.b()
				run insert@{
					presenter.e.d(event.e, event.f)
					val loadStates = (presenter.e.c.a.value as x8.g_2?)?.d
						?: throw IllegalStateException("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
					val prependEnd = loadStates.b.a
					val appendEnd = loadStates.c.a
					val loadType = event.a
					// False when a PREPEND event arrives with prepend finished, or an APPEND event
					// with append finished. Example: APPEND with appendEnd true clears h and
					// requests nothing.
					val canLoadMore = !(loadType == x8.a0_2.PREPEND && prependEnd || loadType == x8.a0_2.APPEND && appendEnd)
					val pagesEmpty = (event.b as Iterable<*>).all { (it as x8.a2_2).b.isEmpty() }
					if (!canLoadMore) {
						presenter.h = false
						return@insert
					}
					// With h false and non-empty pages nothing is requested; empty pages go on to
					// request even when h is false.
					if (!presenter.h && !pagesEmpty) {
						return@insert
					}
					// When pages are non-empty and index i lies within [d.c, d.c + d.b], h is
					// cleared with no request. Example: c=10, b=20: i=25 is in range, but i=35
					// falls through to b.
					if (!pagesEmpty && presenter.i >= presenter.d.c) {
						val holder = presenter.d
						if (presenter.i <= holder.c + holder.b) {
							presenter.h = false
							return@insert
						}
					}
					// Skipped when b is null.
					presenter.b?.a(presenter.d.a(presenter.i))
				}
			}

			event is x8.d0_2 -> {
				if (presenter.j.value as Boolean) {
					yield()
				}
				presenter.d.f(event)
				val pending = presenter.m
				pending.c.value = pending.b.b()
				val states = presenter.e
				states.c(a9.b_2(17, null, states))
				presenter.h = false
			}

			event is x8.f0_2 -> presenter.e.d(event.a, event.b)
		}
		if (event is x8.e0_2 || event is x8.d0_2) {
			// Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
			// during the loop cause no ConcurrentModificationException.
			for (listener in presenter.f as CopyOnWriteArrayList<() -> Any?>) {
				listener.invoke()
			}
		}
		return Unit
	}
}
