/*
 * Checks the pipeline jobs: draining a queue, feature-combination queries, closing an idle owner,
 * releasing device nodes, shutting down backends, closing a camera's executor and surfaces, and
 * waiting on flows, deferreds and camera states. Each test builds its objects by hand and runs the
 * job inside runBlocking, so suspension and cancellation happen in the test's own scope.
 */
package app.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraManager
import android.util.Log
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.util.Collections
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class CameraPipelineTest {
    /**
     * closed sets d on the holder; case 12 then refuses the query.
     */
    private fun query(graph: d0.a_2?, closed: Boolean = false) =
        v.c0_2(y.y_2(y.y_2.Current().apply { w.set(graph) }).apply { d = closed })

    /**
     * Builds one 640x480 output per format, with the session parameter fps=30 that the debug log
     * names; passing no formats gives an empty config.
     */
    private fun view(vararg formats: Int) =
        v.h(v.h.Config(listOf(y.a0_2(formats.map { y.x0_2("640x480", it, 1L) })), mapOf("fps" to 30)))

    /**
     * The session supports only JPEG outputs, and the graph has no backends.
     */
    private val jpegOnly = d0.a_2(d0.a_2.Session(setOf(ImageFormat.JPEG)), emptyMap<Any, Any>())

    @Test
    fun queueItemsGoToItsProcessor() = runBlocking {
        val target = q1.a_2()
        // The processor is case 3 over a kind 2 collector, so each drained item lands in target.a.
        val queue = a0.a_2(CameraCoroutine(bc.y_2(target, 2), null, 3))
        queue.a.addAll(listOf(1, 2))
        // Kind 1 drains the queue in the order the items were added.
        CameraSuspendTask(queue, null, 1).run()
        assertEquals(listOf(1, 2), target.a)
    }

    @Test
    fun featureCombinationIsSupportedOnlyWhenSessionSaysSo() = runBlocking {
        // Turns on CXCP debug logging so the query logs its single result line.
        ShadowLog.setLoggable("CXCP", Log.DEBUG)
        assertEquals(true, CameraCoroutine(query(jpegOnly), view(ImageFormat.JPEG), null, 12).run())
        // Session code 1 (every output is JPEG) yields SUPPORTED and true; the log names the
        // session parameters and each stream's size and format.
        assertTrue(ShadowLog.getLogsForTag("CXCP").single().msg.contains("result = SUPPORTED for sessionParameters = {fps=30} and streams = [[size=640x480, format=JPEG"))
        // A YUV output gives code 2 and an empty config gives code 0; both return false.
        assertEquals(false, CameraCoroutine(query(jpegOnly), view(ImageFormat.YUV_420_888), null, 12).run())
        assertEquals(false, CameraCoroutine(query(jpegOnly), view(), null, 12).run())
    }

    @Test
    fun featureCombinationFailsWhenClosedOrWithoutSession() {
        // A closed holder and a graph without a session each throw IllegalStateException instead
        // of answering.
        for (q in listOf(query(jpegOnly, closed = true), query(d0.a_2(null, emptyMap<Any, Any>()))))
            assertThrows(IllegalStateException::class.java) { runBlocking { CameraCoroutine(q, view(ImageFormat.JPEG), null, 12).run() } }
    }

    @Test
    fun workRuns() = runBlocking {
        var done = false
        // The delay makes the work suspend, so Unit and done = true arrive only after it resumes.
        assertEquals(Unit, CameraSuspendTask(p_2 { delay(1); done = true }, null, 0).run())
        assertTrue(done)
    }

    @Test
    fun onlyIdleOwnerClosesAfterASecond() = runBlocking {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val callbacks = List(3) { object : CameraManager.AvailabilityCallback() {} }
        callbacks.forEach { manager.registerAvailabilityCallback(it, null) }
        // Each owner's close action unregisters that owner's own callback from the manager.
        val owners = callbacks.map { y_2(c2.b_2(5, manager, it)) }
        // Owner 0 has a user and owner 1 is already closed, so only owner 2 is idle and open.
        owners[0].a = 1
        owners[1].b = true
        // Kind 4 runs for every owner in parallel, and all of them are joined before the checks.
        owners.map { launch { CameraSuspendTask(it, null, 4).run() } }.forEach { it.join() }
        // Only owner 2 closes: its callback is removed and its b becomes true, while callbacks 0
        // and 1 stay registered.
        assertEquals(callbacks.take(2).toSet(), registeredCallbacks())
        assertTrue(owners[2].b)
    }

    @Test
    fun bothNodesArePresentOrSkipped() = runBlocking {
        val released = ArrayList<String>()
        val a = c0.m_2.Node { released += "a" }
        val b = c0.m_2.Node { released += "b" }
        CameraSuspendTask(c0.m_2(a, b), null, 6).run()
        CameraSuspendTask(c0.m_2(null, b), null, 6).run()
        CameraSuspendTask(c0.m_2(a, null), null, 6).run()
        // Kind 6 releases a then b and skips a null node, so the three runs give a,b then b then
        // a.
        assertEquals(listOf("a", "b", "b", "a"), released)
    }

    @Test
    fun everyBackendShutsDown() = runBlocking {
        val ended = Collections.synchronizedList(ArrayList<Int>())
        val backends = (1..2).associateWith { id ->
            val work = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
                // The job ends only when cancelled and then sleeps 20 ms in finally, so ended is
                // filled only if kind 7 waits for each job to finish.
                try { awaitCancellation() } finally { Thread.sleep(20); ended += id }
            }
            z.x_2(yb.b0_2(coroutineContext), work)
        }
        CameraSuspendTask(d0.a_2(null, backends), null, 7).run()
        assertEquals(setOf(1, 2), ended.toSet())
        // With no backends, kind 7 returns Unit at once.
        assertEquals(Unit, CameraSuspendTask(d0.a_2(null, emptyMap<Any, Any>()), null, 7).run())
    }

    @Test
    fun cameraClosesItsExecutorThenItsSurfaces() = runBlocking {
        val executor = Executors.newSingleThreadExecutor()
        val surface = l0.v0_2()
        val camera = v.d1_2(v.d1_2.Executors(executor, true), surface)
        val setup = yb.t_2()
        camera.i.value.f = setup
        // Closing the camera shuts down its owned executor, completes the surface future, cancels
        // the pending setup deferred and records a completed stop in i.
        CameraSuspendTask(null, camera).run()
        assertTrue(executor.isTerminated)
        assertTrue(surface.c().isDone)
        assertTrue(setup.a.isCancelled)
        val stop = camera.i.value.i
        assertTrue(stop!!.a.isCompleted)
        CameraSuspendTask(null, camera).run()
        // A second close keeps the same stop record.
        assertSame(stop, camera.i.value.i)
    }

    @Test
    fun cameraLeavesAnExecutorItDoesNotOwn() = runBlocking<Unit> {
        val executor = Executors.newSingleThreadExecutor()
        // With the ownership flag false, the executor is left running.
        CameraSuspendTask(null, v.d1_2(v.d1_2.Executors(executor, false), l0.v0_2())).run()
        assertFalse(executor.isShutdown)
        executor.shutdown()
        val plain = v.d1_2(v.d1_2.Executors(java.util.concurrent.Executor { it.run() }, true), l0.v0_2())
        // An owned plain Executor makes the close throw NoWhenBranchMatchedException.
        assertThrows(NoWhenBranchMatchedException::class.java) { runBlocking { CameraSuspendTask(null, plain).run() } }
    }

    @Test
    fun surfaceFuturesAreAwaitedTogether() = runBlocking {
        val surfaces = List(2) { l0.v0_2() }
        // Kind 11 waits for all surface futures together; a normal completion and a failure both
        // count as done, and the result holds one null per surface.
        val all = async(start = CoroutineStart.UNDISPATCHED) { CameraSuspendTask(surfaces, null, 11).run() }
        assertFalse(all.isCompleted)
        surfaces[0].b()
        assertFalse(all.isCompleted)
        surfaces[1].c().completeExceptionally(IllegalStateException("surface failed"))
        assertEquals(listOf(null, null), all.await())
    }

    @Test
    fun stepRunsOnceDone() = runBlocking {
        var ran = false
        // Kind 12 waits past the first value, false, for true and then runs the Runnable.
        CameraSuspendTask(z.a_2(g8.g_2(flowOf(false, true)), Runnable { ran = true }), null, 12).run()
        assertTrue(ran)
    }

    @Test
    fun deferredIsAwaitedThenTwoSecondsPass() = runBlocking {
        val deferred = yb.t_2()
        val start = System.nanoTime()
        val task = async { CameraSuspendTask(com.google.android.gms.internal.firebase_auth_api.o9_2<Any>(deferred), null, 14).run() }
        delay(100)
        deferred.complete(Unit)
        assertEquals(Unit, task.await())
        // The wait is 100 ms until the deferred completes, plus 2 s, so at least 2_100_000_000 ns
        // pass.
        assertTrue(System.nanoTime() - start >= 2_100_000_000L)
    }

    @Test
    fun openingEndsInCameraState() = runBlocking<Unit> {
        // Builds a camera whose state flow yields null and then the given state.
        fun camera(state: z.i1_2) = z.h(g8.g_2(flowOf(null, state)))
        val open = camera(z.l1())
        val opened = CameraSuspendTask(open, null, 15).run() as z.i2_2
        assertSame(open, opened.a)
        // An opened state gives the camera in a and code 2, and the camera stays open.
        assertEquals(2, opened.c)
        assertFalse(open.closed)
        for (state in listOf(z.k1_2("error"), z.j1_2("error"))) {
            val failed = camera(state)
            val outcome = CameraSuspendTask(failed, null, 15).run() as z.i2_2
            // Both error states give no camera, the error text and code 1, and close the camera.
            assertEquals(listOf(null, "error", 1), listOf(outcome.a, outcome.b, outcome.c))
            assertTrue(failed.closed)
        }
        // Any other state throws IllegalStateException naming that state.
        val error = assertThrows(IllegalStateException::class.java) { runBlocking { CameraSuspendTask(camera(z.r1_2()), null, 15).run() } }
        assertTrue(error.message!!.startsWith("Unexpected CameraState: "))
    }
}
