// Stand-in for the camera library's query, configuration view, camera and surface manager.
package v

import l0.v0_2

/** A feature-combination query [b] (a y.y_2). */
class c0_2(@JvmField val b: y.y_2)

/** A configuration view: [a] the session configuration. */
class h(@JvmField val a: Config) {
    /** Streams [b], session parameters [g]. */
    class Config(@JvmField val b: List<y.a0_2>, @JvmField val g: Map<*, *>)
}

/** A camera (a device): [a] its executor, [i] its surface manager, made on first use. */
class d1_2(@JvmField val a: Executors, surface: v0_2) {
    @JvmField val i = lazy { a2_2(surface) }

    /** The camera's executor [a]; [e].a() tells whether the camera owns it. */
    class Executors(private val executor: Any?, owned: Boolean) {
        @JvmField val e = Owner(owned)

        fun a(): Any? = executor
    }

    class Owner(private val owned: Boolean) {
        fun a(): Boolean = owned
    }
}

/**
 * The surface manager of a camera: [e] guards it, [i] is its stop once begun, [f] its pending setup,
 * [c] its surface, [h_2] its session; [e] completes the stop [i] once the surface has ended.
 */
class a2_2(@JvmField val c: v0_2) {
    @JvmField val e = Any()
    @JvmField var i: yb.t_2? = null
    @JvmField var f: yb.t_2? = null
    @JvmField var h_2: Any? = null

    fun e() {
        val stopping = i
        c.c().whenComplete { _, _ -> stopping?.complete(Unit) }
    }
}
