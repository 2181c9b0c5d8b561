// Stand-in for the camera library's processing queue.
package a0

import java.util.concurrent.ConcurrentLinkedQueue

/** A queue of items [a]; its processor [c] (a CameraCoroutine) takes each one. */
class a_2(@JvmField val c: Any?) {
    @JvmField val a = ConcurrentLinkedQueue<Any>()
}
