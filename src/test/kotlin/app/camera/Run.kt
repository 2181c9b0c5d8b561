package app.camera

import kotlinx.coroutines.currentCoroutineContext
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.util.ReflectionHelpers
import yb.callWith

/** Runs the lambda as a suspend function with the value, as its callers do. */
suspend fun CameraCoroutine.run(value: Any? = null): Any? = callWith { invoke(value, it) }

/** Runs the task as a suspend function in the caller's scope, as its callers do. */
suspend fun CameraSuspendTask.run(): Any? {
    val scope = yb.b0_2(currentCoroutineContext())
    return callWith { invoke(scope, it) }
}

/** The availability callbacks registered on the CameraManager of the host. */
fun registeredCallbacks(): Set<*> = ReflectionHelpers.getStaticField(ShadowCameraManager::class.java, "registeredCallbacks")
