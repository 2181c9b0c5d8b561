// Stand-in for the camera library's surface (a device): [c] its termination future, [b] closes it.
package l0

import java.util.concurrent.CompletableFuture

class v0_2 {
    private val termination = CompletableFuture<Any?>()

    fun c(): CompletableFuture<Any?> = termination

    fun b() {
        termination.complete(null)
    }
}
