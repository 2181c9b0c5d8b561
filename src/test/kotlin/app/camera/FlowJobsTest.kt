/*
 * Checks the flow jobs: running a channel flow's producer, emitting a flow into a collector,
 * emitting one element, completing a deferred from a block's result, and awaiting suspend blocks,
 * deferreds and flows. Most blocks call delay(1), so the job really suspends and has to resume to
 * finish.
 */
package app.camera

import bc.asFlow
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation

@RunWith(RobolectricTestRunner::class)
class FlowJobsTest {
    @Test
    fun channelFlowRunsItsProducerIntoTheScope() = runBlocking {
        // The producer sends into the channel flow's own scope, and the flow ends once the
        // producer returns.
        val flow = cc.e_2 { scope, _ -> (scope as ac.w_2).a.trySend("sent") }
        assertEquals(listOf("sent"), flow.asFlow().toList())
    }

    @Test
    fun flowEmitsIntoCollector() = runBlocking {
        val target = q1.a_2()
        // Case 2 collects the operator's upstream into the kind 2 collector, so 1 and 2 reach
        // target.a in order.
        CameraCoroutine(cc.g_2(g8.g_2(flowOf(1, 2))), null, 2).run(bc.y_2(target, 2))
        assertEquals(listOf(1, 2), target.a)
    }

    @Test
    fun oneElementIsEmitted() = runBlocking {
        val target = q1.a_2()
        CameraCoroutine(bc.y_2(target, 2), null, 3).run("x")
        assertEquals(listOf("x"), target.a)
    }

    @Test
    fun blockResultCompletesDeferred() = runBlocking {
        val deferred = yb.t_2()
        val block: suspend () -> Any? = { delay(1); yb.h0_2(7) }
        // The deferred is completed with the block's h0_2 result after the block resumes.
        CameraCoroutine(block as (Any?) -> Any?, deferred, null).run()
        assertEquals(7, (deferred.a.await() as yb.h0_2).a)
    }

    @Test
    fun plainSuspendBlockReturnsItsResult() = runBlocking {
        val block: suspend () -> Any? = { delay(1); 42 }
        assertEquals(42, CameraSuspendTask(block as (Continuation<Any?>) -> Any?, null).run())
    }

    @Test
    fun deferredIsAwaited() = runBlocking {
        // Kind 3 awaits the deferred and returns its value.
        assertEquals(3, CameraSuspendTask(yb.i0_2(async { delay(1); 3 }), null, 3).run())
    }

    @Test
    fun flowRunsToItsEnd() = runBlocking {
        var ended = false
        // Kind 5 collects the flow to its end, so the code after the last emit runs, and then
        // returns Unit.
        assertEquals(Unit, CameraSuspendTask(g8.g_2(flow { emit(1); delay(1); ended = true }), null, 5).run())
        assertTrue(ended)
    }
}
