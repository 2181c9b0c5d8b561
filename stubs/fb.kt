// Stand-in for the runtime's coroutine intrinsics: hands on to kotlin.coroutines.intrinsics.
package fb

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object h {
    fun getCOROUTINE_SUSPENDED(): Any = COROUTINE_SUSPENDED
}
