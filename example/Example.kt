/*
 * Edits a preferences store and reads it back, then asks a camera session whether one 1920x1080
 * output is supported, printing each result. The store runs in the caller's coroutine scope. The
 * session supports only JPEG, so the loop prints true for JPEG and false for YUV_420_888.
 */
package app.camera

import android.graphics.ImageFormat
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Edits preferences in a store, reads them back and asks a camera session for a feature combination. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun main() = runBlocking {
        val preferences = m7.c_2(k2.c0_2(k2.Storage(null), yb.b0_2(coroutineContext)))
        // The returned preferences hold zoom = 2.0 and become the value the store keeps.
        val edited = CameraCoroutine(preferences, { p: Any? -> (p as o2.a_2).b["zoom"] = 2.0 }, null, 10).run()
        println("edit (CameraCoroutine case 10): " + (edited as o2.a_2).a())
        println("read (CameraSuspendTask kind 9): " + CameraSuspendTask(preferences, null, 9).run())

        val graph = d0.a_2(d0.a_2.Session(setOf(ImageFormat.JPEG)), emptyMap<Any, Any>())
        // The graph is put into the Current holder before the query is built on it.
        val query = v.c0_2(y.y_2(y.y_2.Current().apply { w.set(graph) }))
        for (format in listOf(ImageFormat.JPEG, ImageFormat.YUV_420_888)) {
            val view = v.h(v.h.Config(listOf(y.a0_2(listOf(y.x0_2("1920x1080", format, 1L)))), emptyMap<Any, Any>()))
            println("supported (CameraCoroutine case 12), " + y.k1_2.b(format) + ": " + CameraCoroutine(query, view, null, 12).run())
        }
    }
}
