// Stand-in for the coroutine library's flows, collectors and flow operators: hands on to kotlinx-coroutines flows.
package bc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import yb.callWith
import yb.startOn
import kotlin.coroutines.Continuation

/** A flow collector: [d] emits. */
interface h {
    fun d(value: Any?, c: Continuation<Any?>): Any?
}

/** A flow: [e] collects it into a collector. */
interface g_2 {
    fun e(collector: h, c: Continuation<Any?>): Any?
}

/** This flow as a kotlinx flow. */
fun g_2.asFlow(): Flow<Any?> = flow {
    val out = this
    callWith { e(object : h { override fun d(value: Any?, c: Continuation<Any?>) = startOn(c) { out.emit(value) } }, it) }
}

/** Collects this kotlinx flow into the collector. */
suspend fun Flow<Any?>.into(collector: h) = collect { value -> callWith { collector.d(value, it) } }

object k0_2 {
    /** The first value of the flow, or null when it has none. */
    fun j(flow: g_2, c: Continuation<*>): Any? = startOn(c) { flow.asFlow().firstOrNull() }

    /** The first value of the flow that the predicate (a suspend lambda) accepts. */
    fun i(flow: g_2, predicate: (Any?, Any?) -> Any?, c: Continuation<*>): Any? =
        startOn(c) { flow.asFlow().first { value -> callWith { predicate(value, it) } as Boolean } }
}

/** A predicate: kind 2 accepts true, kind 4 a camera state. */
class q0_2(arity: Int, c: Continuation<*>?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, c: Any?): Any? = if (kind == 2) value == true else value is z.i1_2
}

/** A collector into a target: q1.a_2 (kind 2), z.m0_2 (kind 3) or z.m3 (kind 4). */
class y_2(private val target: Any?, private val kind: Int) : h {
    override fun d(value: Any?, c: Continuation<Any?>): Any? {
        when (kind) {
            2 -> (target as q1.a_2).a.add(value)
            3 -> (target as z.m0_2).b = value
            else -> (target as z.m3).a.add(value)
        }
        return Unit
    }
}
