package app.camera

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Work that the camera app starts in a coroutine: CameraSuspendTask kind 0 runs it through [a]. */
class p_2(private val work: suspend () -> Any?) {
    companion object {
        fun a(inst: p_2, continuation: Continuation<Any?>): Any? =
            inst.work.startCoroutineUninterceptedOrReturn(continuation)
    }
}
