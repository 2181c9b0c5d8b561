// Stand-in for the coroutine library's scopes, deferreds and builders: hands on to kotlinx-coroutines.
package yb

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs suspend code for a member that takes its continuation: its result, or the sentinel. */
@Suppress("UNCHECKED_CAST")
fun startOn(c: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(c as Continuation<Any?>)

/** Calls, from suspend code, a member that takes its continuation. */
suspend fun callWith(member: (Continuation<Any?>) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn(member)

/** A coroutine scope; [a] is its context. */
open class b0_2(override val coroutineContext: CoroutineContext) : CoroutineScope {
    fun a(): CoroutineContext = coroutineContext
}

/** The scope of a child block, started by e6.u9_2.a for the continuation [c]. */
class y1_2(context: CoroutineContext, @JvmField val c: Continuation<Any?>) : b0_2(context)

/** A deferred value. */
open class i0_2<T>(@JvmField val a: Deferred<T>) {
    fun await(c: Continuation<*>): Any? = startOn(c) { a.await() }
}

/** A deferred that its owner completes. */
class t_2 private constructor(private val deferred: CompletableDeferred<Any?>) : i0_2<Any?>(deferred) {
    constructor() : this(CompletableDeferred())

    fun complete(value: Any?): Boolean = deferred.complete(value)

    fun cancel(cause: Throwable?) = deferred.cancel(cause?.let { kotlinx.coroutines.CancellationException(it.message, it) })
}

/** A block's result, which CameraCoroutine case 13 hands to e6.ae.b. */
class h0_2(@JvmField val a: Any?)

object e0_2 {
    /** Delay. */
    fun g(ms: Long, c: Continuation<*>): Any? = startOn(c) { delay(ms) }

    /** Throws when the context's job is no longer active. */
    fun h(context: CoroutineContext) = context.ensureActive()

    /** Cancels the job. */
    fun e(job: Job) = job.cancel()

    /** Starts block async in the scope; block takes the new scope and its continuation. */
    fun d(scope: b0_2, context: CoroutineContext?, start: Any?, block: (Any?, Any?) -> Any?, mask: Int): i0_2<Any?> =
        i0_2(scope.async { callWith { block(b0_2(coroutineContext), it) } })

    /** Awaits all the deferreds. */
    fun q(list: List<i0_2<Any?>>, c: Continuation<*>): Any? = startOn(c) { list.map { it.a }.awaitAll() }
}
