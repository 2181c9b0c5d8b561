// Stand-in for the data store library: an in-memory store, its states, updates and write path.
package k2

import app.camera.CameraCoroutine
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import yb.callWith
import yb.startOn
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The store's storage, in memory. */
class Storage(@Volatile @JvmField var a: Any?)

/** The store's current state [r]: v0_2 until first read, then d_2, or a failure state. */
class StateCache {
    @JvmField val a = MutableStateFlow<Any>(v0_2())

    fun r(): Any = a.value
}

/** The store's write lock: [b] runs a block under it. */
class WriteLock {
    private val mutex = Mutex()

    fun b(block: (Continuation<Any?>) -> Any?, c: Continuation<*>): Any? = startOn(c) { mutex.withLock { callWith(block) } }
}

/** A data store on [storage]; its actor, in [scope], hands each update to CameraCoroutine case 8. */
class c0_2(@JvmField val storage: Storage, scope: yb.b0_2) {
    @JvmField val Y = StateCache()
    private val lock = WriteLock()
    @JvmField val actor = b8.h(scope, CameraCoroutine(this, null, 8))

    fun g(): WriteLock = lock

    /** The store's data: its value, read first when it has not been. */
    fun v(): bc.g_2 = g8.g_2(flow {
        if (Y.r() !is d_2) callWith { d(this@c0_2, it) }
        emitAll(Y.a.filterIsInstance<d_2>().map { it.b })
    })

    companion object {
        /** Reads the stored value and sets the state to Data. */
        fun d(store: c0_2, c: Continuation<*>): Any? {
            store.Y.a.value = d_2(store.storage.a)
            return Unit
        }

        /** Handles an update (CameraCoroutine case 6) and completes its ack with the outcome. */
        fun b(store: c0_2, update: m0_2, c: Continuation<*>): Any? = startOn(c) {
            update.b.completeWith(runCatching { callWith { CameraCoroutine(store, update, null, 6).invoke(null, it) } })
        }
    }
}

/** An update: transform [a], ack [b], the state when sent [c], the caller's context [d]. */
class m0_2(@JvmField val a: Any?, @JvmField val b: CompletableDeferred<Any?>, @JvmField val c: Any?, @JvmField val d: CoroutineContext)

/** Data state with value [b]. */
class d_2(@JvmField val b: Any?)

/** Final state: the store failed with [b]. */
class l0_2(@JvmField val b: Throwable)

/** Closed state. */
class n0_2

/** Read failed with [b]. */
class o0_2(@JvmField val b: Throwable)

/** Not yet read. */
class v0_2

/** Runs the transform on the current value in [context], writes a changed value and returns the new one. */
class z_2(
    private val store: c0_2,
    private val context: CoroutineContext,
    private val transform: (Any?, Any?) -> Any?,
    c: Continuation<*>?
) : (Continuation<Any?>) -> Any? {
    override fun invoke(c: Continuation<Any?>): Any? = startOn(c) {
        val current = (store.Y.r() as d_2).b
        val next = withContext(context) { callWith { transform(current, it) } }
        if (next != current) {
            store.storage.a = next
            store.Y.a.value = d_2(next)
        }
        next
    }
}

/** The initializer api: [a] runs a migration on the stored value. */
class l_2(private val store: c0_2) {
    fun a(migration: (Any?, Any?) -> Any?, c: Continuation<*>): Any? = startOn(c) {
        store.storage.a = callWith { migration(store.storage.a, it) }
    }
}
