package app.camera

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.Executor

/**
 * The camera stack's threads: [g] runs its background work, [j] (made on first use) runs camera
 * calls on the camera thread, and [a] is that thread's handler.
 */
class w_2(@JvmField val g: Executor) {
    private val thread = lazy { HandlerThread("CameraThread").apply { start() } }

    @JvmField val j: Lazy<Executor> = lazy { Executor { a().post(it) } }

    fun a(): Handler = Handler(thread.value.looper)
}
