// Stand-in for the camera library's lambdas that unregister an availability callback (kinds 5, 6, 7).
package c2

import android.hardware.camera2.CameraManager

/** Unregisters callback [b] from the manager [a], or from the manager of the monitor [a] (kind 6). */
class b_2(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Unit {
    override fun invoke() {
        val manager = if (kind == 6) (a as z.m0_2).c else a as CameraManager
        manager.unregisterAvailabilityCallback(b as CameraManager.AvailabilityCallback)
    }
}
