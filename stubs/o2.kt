// Stand-in for the data store library's preferences.
package o2

/** Preferences held in [b]; [a] gives them as a map. */
class a_2(@JvmField val b: MutableMap<String, Any?> = LinkedHashMap()) {
    fun a(): Map<String, Any?> = b.toMap()
}
