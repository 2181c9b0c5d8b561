// Stand-in for the future library's helpers: hands on to java.util.concurrent.CompletableFuture.
package q0

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

object h {
    /** A future that follows x, whose cancelling does not reach x. */
    fun d(x: CompletableFuture<*>): CompletableFuture<*> = x.copy()
}

/** The values of the futures, in order, once all are done; a failed one gives null unless all must succeed. */
class k_2(futures: List<Any?>, allMustSucceed: Boolean, executor: Executor) : CompletableFuture<List<Any?>>() {
    init {
        val all = futures.map { it as CompletableFuture<*> }
        CompletableFuture.allOf(*all.map { f -> f.handle { _, _ -> null } }.toTypedArray()).thenRunAsync({
            val failed = all.firstOrNull { it.isCompletedExceptionally }
            if (allMustSucceed && failed != null) failed.whenComplete { _, e -> completeExceptionally(e) }
            else complete(all.map { if (it.isCompletedExceptionally) null else it.join() })
        }, executor)
    }
}
