package app.camera

/**
 * Something with users that closes itself once idle: [a] counts its users, [b] is set once it is
 * closed, [d] closes it, [e] guards them, and [f] is the pending close (CameraSuspendTask kind 4).
 */
class y_2(@JvmField val d: Any?) {
    @JvmField var a = 0
    @JvmField var b = false
    @JvmField val e = Any()
    @JvmField var f: Any? = null
}
