// Stand-in for an injected provider: gives the system's CameraManager.
package za

import android.content.Context

class a_2(private val context: Context) {
    fun get(): Any? = context.getSystemService(Context.CAMERA_SERVICE)
}
