// Stand-in for the camera library's availability callbacks and monitors, camera events, backends and camera states.
package z

import android.hardware.camera2.CameraManager
import app.camera.CameraCoroutine
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/** An availability callback that sends the ids of the available cameras into the scope [a] on each change. */
open class y_2(@JvmField val a: ac.w_2) : CameraManager.AvailabilityCallback() {
    private val available = LinkedHashSet<String>()

    override fun onCameraAvailable(cameraId: String) = changed(synchronized(available) { available.add(cameraId); available.toList() })

    override fun onCameraUnavailable(cameraId: String) = changed(synchronized(available) { available.remove(cameraId); available.toList() })

    open fun changed(ids: List<String>) {
        a.a.trySend(ids)
    }
}

/** The availability callback of a monitor, or of a t0_2, which caches each change and reports it. */
class l0_2 private constructor(scope: ac.w_2, private val list: t0_2?) : y_2(scope) {
    constructor(scope: ac.w_2, monitor: m0_2) : this(scope, null)
    constructor(list: t0_2, scope: ac.w_2) : this(scope, list)

    override fun changed(ids: List<String>) {
        if (list == null) return super.changed(ids)
        synchronized(list.f) { list.g = ids }
        t0_2.e(a, ids)
    }
}

/** A camera monitor: threads [a], manager [c], its availability [w0], and [b] what it last saw of it. */
class m0_2(@JvmField val a: app.camera.w_2, @JvmField val c: CameraManager) {
    @JvmField val w0: bc.g_2 = cc.e_2(CameraCoroutine(this, null, 15))
    @Volatile @JvmField var b: Any? = null
}

/** The camera list: the manager's provider [a], threads [b], the cached list [g] under [f]. */
class t0_2(@JvmField val a: za.a_2, @JvmField val b: app.camera.w_2) {
    @JvmField val f = Any()
    @JvmField var g: List<String>? = null

    /** The manager's camera list, or null when it can't be read. */
    fun d(): List<String>? = try {
        (a.get() as CameraManager).cameraIdList.toList()
    } catch (e: Exception) {
        null
    }

    companion object {
        /** Reports the list into the scope. */
        fun e(scope: ac.w_2, list: List<String>) {
            scope.a.trySend(list)
        }
    }
}

/** A camera event. */
abstract class h1_2
class c3_2 : h1_2()
class z2_2 : h1_2()
class b3_2 : h1_2()
class a3_2 : h1_2()

/** A camera event handler (a plain stand-in): it keeps the events [a] it has handled. */
class y2_2 {
    @JvmField val a = ArrayList<h1_2>()

    fun h(event: c3_2, c: Continuation<*>): Any? = a.add(event)
    fun e(event: z2_2, c: Continuation<*>): Any? = a.add(event)
    fun g(event: b3_2, c: Continuation<*>): Any? = a.add(event)
    fun f(event: a3_2, c: Continuation<*>): Any? = a.add(event)
}

/** Keeps what a flow gives it. */
class m3 {
    @JvmField val a = ArrayList<Any?>()
}

/** A camera backend (a device): [a].a the scope it shuts down in, [b].e the job of its work. */
class x_2(scope: yb.b0_2, job: Job) {
    @JvmField val a = Threads(scope)
    @JvmField val b = Work(job)

    class Threads(@JvmField val a: yb.b0_2)
    class Work(@JvmField val e: Job)
}

/** Waits on [a].u, a flow of done flags, then runs [d].c(). */
class a_2(u: bc.g_2, step: Runnable) {
    @JvmField val a = Flag(u)
    @JvmField val d = Step(step)

    class Flag(@JvmField val u: bc.g_2)
    class Step(private val step: Runnable) {
        fun c() = step.run()
    }
}

/** A camera (a device): [u] the flow of its states, [a] closes it. */
class h(@JvmField val u: bc.g_2) {
    @Volatile @JvmField var closed = false

    fun a() {
        closed = true
    }
}

/** A camera state. */
abstract class i1_2
class l1 : i1_2()
class k1_2(@JvmField val a: Any?) : i1_2()
class j1_2(@JvmField val i: Any?) : i1_2()
class r1_2 : i1_2()

/** The outcome of opening a camera: the camera [a], or the failure's value [b]; [c] 2 open, 1 failed. */
class i2_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Int)
