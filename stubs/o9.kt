// Stand-in for the actor's count holder.
package o9

import java.util.concurrent.atomic.AtomicInteger

class j_2(@JvmField val b: AtomicInteger)
