// Stand-in for the runtime's throw helpers that CameraSuspendTask calls on an unexpected state.
package a9

object i_2 {
    fun k(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    fun a(): Nothing = throw NoWhenBranchMatchedException()
}
