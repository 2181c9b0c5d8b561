// Stand-in for the runtime's failure of a resume, under the name kotlin.a_2 that the two files call.
package kotlin

/** The failure that a resume carried; [b] throws it. */
class a_2(@JvmField val a: Throwable) {
    companion object {
        fun b(result: Any?) {
            if (result is a_2) throw result.a
        }
    }
}
