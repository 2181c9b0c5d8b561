/*
 * Checks the data store jobs: a one-value slot, running migrations, how a store handles an update
 * depending on the state of its data, the actor that serializes updates, and preferences edits.
 * Each store runs in the test's coroutine scope. An update carries a transform, a deferred for its
 * result and the state it was made from.
 */
package app.camera

import android.net.Uri
import k2.c0_2
import k2.m0_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class DataStoreJobsTest {
    /**
     * Adds 1 to an Int value; the second argument is the continuation, which is not used.
     */
    private val addOne: (Any?, Any?) -> Any? = { value, _ -> (value as Int) + 1 }

    /**
     * By default the update is made from the store's current state, Y.r(), and its result arrives
     * on a new CompletableDeferred.
     */
    private fun update(store: c0_2, state: Any? = store.Y.r()) = m0_2(addOne, CompletableDeferred(), state, EmptyCoroutineContext)

    /**
     * Emits value into Y.a wrapped as a data state, k2.d_2.
     */
    private fun data(store: c0_2, value: Any?) = store.Y.a.tryEmit(k2.d_2(value))

    @Test
    fun uriStoredIsGivenBack() = runBlocking {
        val slot = f3.a_2<Uri>()
        val uri = Uri.parse("content://media/1")
        CameraCoroutine(slot, uri, null, 4).run()
        // Case 4 stores the uri in the slot and kind 8 reads it back.
        assertEquals(uri, CameraSuspendTask(slot, null, 8).run())
    }

    @Test
    fun migrationsRunInOrder() = runBlocking {
        val store = c0_2(k2.Storage(1), yb.b0_2(coroutineContext))
        val times10: (Any?, Any?) -> Any? = { value, _ -> (value as Int) * 10 }
        // Case 5 runs the migrations in list order: (1 + 1) * 10 = 20, where the reverse order
        // would give 11.
        CameraCoroutine(listOf(addOne, times10), null, 5).run(k2.l_2(store))
        assertEquals(20, store.storage.a)
    }

    @Test
    fun updateIsHandledByState() = runBlocking<Unit> {
        val store = c0_2(k2.Storage(1), yb.b0_2(coroutineContext))
        val notRead = update(store)
        // Storage holds 1, so 1 + 1 = 2 is returned and written back.
        assertEquals(2, CameraCoroutine(store, notRead, null, 6).run())
        assertEquals(3, CameraCoroutine(store, update(store), null, 6).run())
        // A second update gives 2 + 1 = 3, and storage now holds 3.
        assertEquals(3, store.storage.a)

        val failure = IllegalStateException("read failed")
        store.Y.a.value = k2.o0_2(failure)
        // An update made from the same failure state rethrows that very failure.
        assertSame(failure, assertThrows(IllegalStateException::class.java) {
            runBlocking { CameraCoroutine(store, update(store, k2.o0_2(failure)), null, 6).run() }
        })
        // A new update then succeeds, going from 3 to 4.
        assertEquals(4, CameraCoroutine(store, update(store), null, 6).run())
        store.Y.a.value = k2.l0_2(failure)
        // With l0_2 holding the failure, the update throws that same failure.
        assertSame(failure, assertThrows(IllegalStateException::class.java) {
            runBlocking { CameraCoroutine(store, update(store), null, 6).run() }
        })
        store.Y.a.value = k2.n0_2()
        // With the n0_2 state, the update fails with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { runBlocking { CameraCoroutine(store, update(store), null, 6).run() } }
    }

    @Test
    fun blockGetsDataValue() = runBlocking {
        val double: (Any?, Any?) -> Any? = { value, _ -> (value as Int) * 2 }
        // The block gets the value held by k2.d_2: 4 * 2 = 8.
        assertEquals(8, CameraCoroutine(double, k2.d_2(4), null).run())
    }

    @Test
    fun storeHandlesUpdate() = runBlocking {
        val store = c0_2(k2.Storage(1), yb.b0_2(coroutineContext))
        data(store, 1)
        val update = update(store)
        // With data 1 already in the state flow, case 8 handles the update directly and completes
        // its deferred with 2.
        CameraCoroutine(store, null, 8).run(update)
        assertEquals(2, update.b.await())
    }

    @Test
    fun actorHandlesEachMessage() = runBlocking {
        val store = c0_2(k2.Storage(0), yb.b0_2(coroutineContext))
        val updates = List(3) { update(store) }
        updates.forEach(store.actor::offer)
        // The three updates are handled one at a time in offer order, 0 to 1 to 2 to 3.
        assertEquals(listOf(1, 2, 3), updates.map { it.b.await() })
        // After the loop finishes, the count of unhandled messages is back to 0.
        assertEquals(0, store.actor.e.b.get())
    }

    @Test
    fun editWritesPreferences() = runBlocking {
        val preferences = m7.c_2(c0_2(k2.Storage(o2.a_2(mutableMapOf("a" to 1))), yb.b0_2(coroutineContext)))
        val edited = CameraCoroutine(preferences, { p: Any? -> (p as o2.a_2).b["b"] = 2 }, null, 10).run() as o2.a_2
        // The edit works on a copy of {a=1} and adds b=2.
        assertEquals(mapOf("a" to 1, "b" to 2), edited.a())
        // The edited preferences become the stored value, and the in-edit flag b is cleared.
        assertSame(edited, preferences.c.storage.a)
        assertFalse(preferences.b.get())
        assertEquals(mapOf("a" to 1, "b" to 2), CameraSuspendTask(preferences, null, 9).run())
    }

    @Test
    fun nestedEditIsRefused() = runBlocking {
        val preferences = m7.c_2(c0_2(k2.Storage(null), yb.b0_2(coroutineContext)))
        val nested = { _: Any? -> runBlocking { CameraCoroutine(preferences, { _: Any? -> }, null, 10).run() } }
        val error = assertThrows(IllegalStateException::class.java) {
            runBlocking { CameraCoroutine(preferences, nested, null, 10).run() }
        }
        // Starting an edit from inside another edit's block throws IllegalStateException.
        assertTrue(error.message!!.startsWith("Don't call JavaDataStorage.edit() from within an existing edit() callback."))
        assertFalse(preferences.b.get())
        // After the refused edit, the flag is cleared and nothing was written, so the read gives
        // an empty map.
        assertEquals(emptyMap<Any, Any>(), CameraSuspendTask(preferences, null, 9).run())
    }
}
