// Stand-in for a library flow: a kotlinx flow seen as a bc.g_2.
package g8

import bc.into
import kotlinx.coroutines.flow.Flow
import yb.startOn
import kotlin.coroutines.Continuation

class g_2(private val flow: Flow<Any?>) : bc.g_2 {
    override fun e(collector: bc.h, c: Continuation<Any?>): Any? = startOn(c) { flow.into(collector) }
}
