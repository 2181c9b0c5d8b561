// Stand-in for the camera library's camera graph: its session [d] (a device) and backends [c].
package d0

import kotlin.coroutines.Continuation

class a_2(@JvmField val d: Session?, @JvmField val c: Map<*, *>) {
    /** A camera session that supports the outputs of the formats it is given. */
    class Session(private val formats: Set<Int>) {
        /** Whether the session supports the configuration: 1 all its outputs, 2 not, 0 it has none. */
        fun a(config: v.h.Config, c: Continuation<*>): Any? {
            val outputs = config.b.flatMap { it.a }
            return y.f0_2(if (outputs.isEmpty()) 0 else if (outputs.all { it.b in formats }) 1 else 2)
        }
    }
}
