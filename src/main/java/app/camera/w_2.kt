package app.camera

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.Executor

/**
 * The camera stack's threads: [g] runs its background work, [j] (made on first use) runs camera
 * calls on the camera thread, and [a] is that thread's handler.
 */
class w_2(@JvmField val g: Executor) {
    private val handler = lazy { Handler(HandlerThread("CameraThread").apply { start() }.looper) }

    @JvmField val j: Lazy<Executor> = lazy { Executor { a().post(it) } }

    fun a(): Handler = handler.value
}
