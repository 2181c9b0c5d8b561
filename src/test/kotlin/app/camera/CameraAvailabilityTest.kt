/*
 * Checks camera availability reporting against the Robolectric CameraManager shadow. It covers
 * flows that list available cameras, a monitor that keeps the latest list, and the routing of
 * flows and events into targets. Each availability test waits until a callback is registered
 * before it changes cameras, so the change reaches the listener. Each one then checks that no
 * callback is left registered.
 */
package app.camera

import android.content.Context
import android.hardware.camera2.CameraManager
import bc.asFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class CameraAvailabilityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * Background work runs on the calling thread; the camera thread in w_2 is created only if j or
     * a is used.
     */
    private val threads = w_2(Executor { it.run() })

    private fun addCamera(id: String) = shadowOf(manager).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())

    /** Collects the first [count] lists of the flow, adding camera "0" once its callback is registered. */
    private suspend fun collectAddingCamera(flow: bc.g_2, count: Int): List<Any?> = coroutineScope {
        // Starting undispatched means collection begins, and can register its callback, before
        // this coroutine starts polling for one.
        val lists = async(start = CoroutineStart.UNDISPATCHED) { flow.asFlow().take(count).toList() }
        // yield lets the collector run until its callback appears in the shadow's registry; a
        // camera added earlier would go unseen.
        while (registeredCallbacks().isEmpty()) yield()
        addCamera("0")
        // take(count) stops collection after count lists, which cancels the producer.
        lists.await()
    }

    @Test
    fun providerReportsAvailabilityThenUnregisters() = runBlocking {
        // Case 14 on the provider is the producer of a channel flow, run with the producer scope
        // when the flow is collected.
        val flow = cc.e_2(CameraCoroutine(r4.e_2(za.a_2(context), threads), null, 14))
        assertEquals(listOf(listOf("0")), collectAddingCamera(flow, 1))
        // Once collection stops, the availability callback must be gone.
        assertTrue(registeredCallbacks().isEmpty())
    }

    @Test
    fun monitorCollectsItsAvailability() = runBlocking {
        val monitor = z.m0_2(threads, manager)
        // Kind 13 runs until cancelled, keeping in monitor.b the latest list of available cameras.
        val collecting = launch { CameraSuspendTask(monitor, null, 13).run() }
        while (registeredCallbacks().isEmpty()) yield()
        addCamera("0")
        addCamera("1")
        shadowOf(manager).removeCamera("0")
        // Adding 0 and 1 and then removing 0 leaves the list holding only camera 1.
        while (monitor.b != listOf("1")) yield()
        // join waits for the cancelled collection to finish its cleanup before the registry is
        // checked.
        collecting.cancel()
        collecting.join()
        assertTrue(registeredCallbacks().isEmpty())
    }

    @Test
    fun cameraListReportsCachedOrFreshList() = runBlocking {
        val list = z.t0_2(za.a_2(context), threads)
        val flow = cc.e_2(CameraCoroutine(list, null, 16))
        // The first list is empty because no camera exists yet; the second holds camera 0 once it
        // is added.
        assertEquals(listOf(emptyList<String>(), listOf("0")), collectAddingCamera(flow, 2))
        // The last list seen is kept in g.
        assertEquals(listOf("0"), list.g)
        assertTrue(registeredCallbacks().isEmpty())
        list.g = listOf("5")
        // A list already held in g is emitted first: "5" comes back although no camera 5 exists.
        assertEquals(listOf("5"), flow.asFlow().first())
    }

    @Test
    fun flowsAreCollectedIntoTargets() = runBlocking {
        val target = q1.a_2()
        // Case 11 collects a flow into q1.a_2 and case 18 into z.m3, each keeping emission order.
        CameraCoroutine(g8.g_2(flowOf(1, 2)), target, null, 11).run()
        assertEquals(listOf(1, 2), target.a)
        val m3 = z.m3()
        CameraCoroutine(g8.g_2(flowOf(3)), m3, null, 18).run()
        assertEquals(listOf(3), m3.a)
    }

    @Test
    fun eventGoesToItsHandler() = runBlocking<Unit> {
        val handler = z.y2_2()
        val events = listOf(z.c3_2(), z.z2_2(), z.b3_2(), z.a3_2())
        // Case 17 returns Unit for each of the four event types and records each event in
        // handler.a, in order.
        for (event in events) assertEquals(Unit, CameraCoroutine(handler, null, 17).run(event))
        assertEquals(events, handler.a)
        // An event of any other h1_2 subclass matches no branch and throws.
        assertThrows(NoWhenBranchMatchedException::class.java) {
            runBlocking { CameraCoroutine(handler, null, 17).run(object : z.h1_2() {}) }
        }
    }
}
