// Stand-in for the camera library's session query, its outputs and results.
package y

import android.graphics.ImageFormat
import java.util.concurrent.atomic.AtomicReference

/** A feature-combination query on the current camera graph [a]; [c] guards it, [d] is set once it is closed. */
class y_2(@JvmField val a: Current) {
    @JvmField val c = Any()
    @JvmField var d = false

    /** The current camera graph (a d0.a_2) in [w]. */
    class Current {
        @JvmField val w = AtomicReference<Any?>()
    }
}

/** A session's answer: [a] is 1 supported, 2 unsupported, anything else unknown. */
class f0_2(@JvmField val a: Int)

/** A stream and its outputs [a]. */
class a0_2(@JvmField val a: List<x0_2>)

/** An output: size [a], format [b], dynamic range profile [e]. */
class x0_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val e: Long)

object k1_2 {
    /** The name of an image format. */
    fun b(format: Int): String = when (format) {
        ImageFormat.JPEG -> "JPEG"
        ImageFormat.YUV_420_888 -> "YUV_420_888"
        ImageFormat.PRIVATE -> "PRIVATE"
        else -> "UNKNOWN($format)"
    }
}
