// Stand-in for the camera library's availability provider: the CameraManager's provider [a] and threads [b].
package r4

class e_2(@JvmField val a: za.a_2, @JvmField val b: app.camera.w_2)
