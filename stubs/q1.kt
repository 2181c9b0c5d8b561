// Stand-in for a camera library class that keeps what a flow gives it.
package q1

class a_2 {
    @JvmField val a = ArrayList<Any?>()
}
