// Stand-in for helpers of the coroutine, data store and camera libraries; the coroutine work hands on to kotlinx-coroutines.
package e6

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.future.await
import yb.callWith
import yb.startOn
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation

object ae {
    /** Completes the deferred with the value. */
    fun b(value: yb.h0_2, deferred: yb.t_2) {
        deferred.complete(value)
    }
}

object a0_2 {
    /** Suspends until the producer scope closes, then runs onClose. */
    fun a(scope: ac.w_2, onClose: () -> Unit, c: Continuation<*>): Any? = startOn(c) { scope.a.awaitClose(onClose) }
}

object x9_2 {
    /** Whether debug logging is on for the tag. */
    fun e(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)

    /** Whether warn logging is on for the camera stack. */
    fun i(): Boolean = Log.isLoggable("CXCP", Log.WARN)
}

object sd {
    /** An executor that runs each task at once on the calling thread. */
    fun a(): Executor = Executor { it.run() }
}

object g9_2 {
    /** Awaits the future. */
    fun a(future: CompletableFuture<*>, c: Continuation<*>): Any? = startOn(c) { future.await() }
}

object u9_2 {
    /** Starts block at once in a child scope of the coroutine's context, with receiver; its result or the sentinel. */
    fun a(coroutine: yb.y1_2, rethrow: Boolean, receiver: Any?, block: (Any?, Any?) -> Any?): Any? =
        startOn(coroutine.c) { coroutineScope { callWith { block(receiver, it) } } }
}

object ec {
    /** Runs each migration, in order, through the initializer api. */
    fun a(migrations: List<*>, api: k2.l_2, c: Continuation<*>): Any? = startOn(c) {
        for (migration in migrations) callWith { api.a(migration as (Any?, Any?) -> Any?, it) }
    }
}

object pd {
    /** Sends an update with the transform to the store's actor and returns the new value. */
    fun a(store: k2.c0_2, transform: (Any?, Any?) -> Any?, c: Continuation<*>): Any? = startOn(c) {
        val update = k2.m0_2(transform, CompletableDeferred(), store.Y.r(), currentCoroutineContext())
        store.actor.offer(update)
        update.b.await()
    }
}
