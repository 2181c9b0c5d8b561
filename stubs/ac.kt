// Stand-in for the coroutine library's channels, producer scope and two suspend lambdas: hands on to kotlinx-coroutines.
package ac

import app.camera.CameraCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import yb.callWith
import yb.startOn
import kotlin.coroutines.Continuation

/** A producer scope: callbacks send into [a]. */
class w_2(@JvmField val a: ProducerScope<Any?>)

/** An unlimited channel; [z] receives. */
class i_2 {
    @JvmField val a = Channel<Any?>(Channel.UNLIMITED)

    fun z(c: Continuation<*>): Any? = startOn(c) { a.receive() }
}

/**
 * A suspend lambda on [a]: kind 1 hands each item of the queue a0.a_2 to CameraCoroutine case 0,
 * kind 17 waits for the cancelled job of the backend z.x_2 to end.
 */
class r_2(@JvmField val a: Any?, c: Continuation<*>?, @JvmField val b: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, c: Any?): Any? = startOn(c as Continuation<*>) {
        if (b == 1) {
            val queue = a as a0.a_2
            while (true) {
                val item = queue.a.poll() ?: break
                callWith { CameraCoroutine(queue, item, null, 0).invoke(null, it) }
            }
        } else {
            (a as z.x_2).b.e.join()
        }
    }
}
