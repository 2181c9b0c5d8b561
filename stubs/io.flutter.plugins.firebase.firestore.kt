// Stand-in for the runtime's throw helpers, under the name that CameraSuspendTask calls.
package io.flutter.plugins.firebase.firestore

object p_2 {
    fun o(message: String): Nothing = throw IllegalStateException(message)

    fun c(): Nothing = throw NoWhenBranchMatchedException()
}
