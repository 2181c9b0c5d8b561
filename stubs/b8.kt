// Stand-in for the data store library's actor.
package b8

import app.camera.CameraCoroutine
import kotlinx.coroutines.launch
import o9.j_2
import yb.callWith
import java.util.concurrent.atomic.AtomicInteger

/** An actor in scope [b]: its action [c] handles each message sent into [d]; [e] counts those not yet handled. */
class h(@JvmField val b: yb.b0_2, @JvmField val c: Any?) {
    @JvmField val d = ac.i_2()
    @JvmField val e = j_2(AtomicInteger())

    /** Sends the message; the first of a run starts the loop, CameraCoroutine case 9. */
    fun offer(message: Any?) {
        d.a.trySend(message).getOrThrow()
        if (e.b.getAndIncrement() == 0) b.launch { callWith { CameraCoroutine(this@h, null).invoke(null, it) } }
    }
}
