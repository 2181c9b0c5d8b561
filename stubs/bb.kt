// Stand-in for the runtime's collection helpers.
package bb

object n_2 {
    /** The size of a collection, else [default]. */
    fun g(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

object u_2 {
    @JvmField val a: Map<Any?, Any?> = emptyMap()
}
