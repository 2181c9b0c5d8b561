// Stand-in for the data store library's preferences storage.
package m7

import java.util.concurrent.atomic.AtomicBoolean

/** Preferences kept in the store [c]; [b] is true while an edit runs. */
class c_2(@JvmField val c: k2.c0_2) {
    @JvmField val b = AtomicBoolean(false)
}
