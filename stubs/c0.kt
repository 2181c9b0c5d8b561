// Stand-in for the camera library's pair of processing nodes (devices): CameraSuspendTask kind 6 releases [a], then [b].
package c0

class m_2(@JvmField val a: Node?, @JvmField val b: Node?) {
    /** A node; [h] releases it. */
    class Node(private val release: Runnable) {
        fun h(): Any? {
            release.run()
            return Unit
        }
    }
}
