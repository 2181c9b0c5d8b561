// Stand-in for a library class that keeps one value: [a] stores it (i) and gives it back (c).
package f3

import kotlin.coroutines.Continuation

class a_2<T> {
    @JvmField val a = Slot()

    class Slot {
        @Volatile private var value: Any? = null

        fun i(value: Any?, c: Continuation<*>): Any? {
            this.value = value
            return Unit
        }

        fun c(c: Continuation<*>): Any? = value
    }
}
