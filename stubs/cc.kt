// Stand-in for the coroutine library's internal flows: a channel flow, a flow operator and a collector that drops values.
package cc

import app.camera.CameraCoroutine
import bc.into
import kotlinx.coroutines.flow.channelFlow
import yb.callWith
import yb.startOn
import kotlin.coroutines.Continuation

/** A channel flow: collecting it runs CameraCoroutine case 1, which hands the producer scope to [a]. */
class e_2(private val producer: (Any?, Any?) -> Any?) : bc.g_2 {
    /** Runs the producer on the scope. */
    fun a(scope: ac.w_2, c: Continuation<*>): Any? = producer(scope, c)

    override fun e(collector: bc.h, c: Continuation<Any?>): Any? = startOn(c) {
        channelFlow { callWith { CameraCoroutine(this@e_2, null, 1).invoke(ac.w_2(this), it) } }.into(collector)
    }
}

/** A flow operator on its upstream flow: [d] collects the upstream. */
class g_2(private val upstream: bc.g_2) {
    fun d(collector: bc.h, c: Continuation<Any?>): Any? = upstream.e(collector, c)
}

/** A collector that drops the values: [a]. */
class q_2 private constructor() : bc.h {
    override fun d(value: Any?, c: Continuation<Any?>): Any? = Unit

    companion object {
        @JvmField val a = q_2()
    }
}
