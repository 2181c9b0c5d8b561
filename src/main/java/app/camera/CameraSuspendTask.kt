/*
 * Packs sixteen suspend routines into one coroutine class, with the branch picked by kind and
 * captured holding the object the routine works on. invoke calls create to build a fresh task with
 * the same kind and captured value, then runs invokeSuspend on it with Unit, so every run starts
 * at label 0. Each branch is a state machine: it sets label before a suspending call, returns
 * COROUTINE_SUSPENDED if that call suspends, and on resume jumps to the step after it. A branch
 * either returns the awaited value directly or falls through to the final Unit.
 */
package app.camera

import android.util.Log

import bc.k0_2
import bc.q0_2

import com.google.android.gms.internal.firebase_auth_api.o9_2

import e6.g9_2
import e6.sd
import e6.u9_2
import e6.x9_2

import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import l0.v0_2

import v.d1_2

import yb.b0_2
import yb.e0_2
import yb.i0_2
import yb.y1_2

import z.i1_2
import z.i2_2
import z.j1_2
import z.k1_2
import z.l1
import z.m0_2
import z.r1_2

/**
 * Suspend block chosen by [kind]; [captured] is the object the block works on.
 * [label] records the suspension point the block resumes from.
 */
class CameraSuspendTask(
    @JvmField val captured: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int
) : gb.i_2(2, continuation), (Any?, Any?) -> Any? {
    /**
     * A value of 0 means the block has not started. Each branch sets label just before a
     * suspending call, so the next invokeSuspend resumes after that call. A label the branch does
     * not know about throws IllegalStateException.
     */
    @JvmField var label = 0

    /**
     * Wraps a suspend-style block as kind 2. Branch 2 calls the block with this task as its
     * continuation and returns whatever the block gives back.
     */
    constructor(block: (Continuation<Any?>) -> Any?, continuation: Continuation<Any?>?) :
        this(block, continuation, 2)

    /**
     * Builds a kind 10 task. The parameters come in the reverse order of the primary constructor,
     * and create uses this form for kind 10.
     */
    constructor(continuation: Continuation<Any?>?, camera: d1_2) : this(camera, continuation, 10)

    /**
     * Returns a new task bound to completion, with the same captured object and kind but label 0.
     * Each listed kind casts captured to the type its branch expects, so a mismatched object fails
     * here with ClassCastException. Kind 15 and any unlisted kind produce a kind 15 task.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val cont = completion as Continuation<Any?>
        return when (kind) {
            0 -> CameraSuspendTask(captured as p_2, cont, 0)
            1 -> CameraSuspendTask(captured as a0.a_2, cont, 1)
            2 -> {
                @Suppress("UNCHECKED_CAST")
                CameraSuspendTask(captured as (Continuation<Any?>) -> Any?, cont)
            }
            3 -> CameraSuspendTask(captured as i0_2<*>, cont, 3)
            4 -> CameraSuspendTask(captured as y_2, cont, 4)
            5 -> CameraSuspendTask(captured as g8.g_2, cont, 5)
            6 -> CameraSuspendTask(captured as c0.m_2, cont, 6)
            7 -> CameraSuspendTask(captured as d0.a_2, cont, 7)
            8 -> CameraSuspendTask(captured as f3.a_2<*>, cont, 8)
            9 -> CameraSuspendTask(captured as m7.c_2, cont, 9)
            10 -> CameraSuspendTask(cont, captured as d1_2)
            11 -> CameraSuspendTask(captured as List<*>, cont, 11)
            12 -> CameraSuspendTask(captured as z.a_2, cont, 12)
            13 -> CameraSuspendTask(captured as m0_2, cont, 13)
            14 -> CameraSuspendTask(captured as o9_2<*>, cont, 14)
            else -> CameraSuspendTask(captured as z.h, cont, 15)
        }
    }

    /**
     * p1 must be a b0_2 and p2 a Continuation, or the casts throw ClassCastException. The
     * receiver's own label is never touched: a new task from create runs the block, so invoking
     * the same instance twice starts two separate runs at label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as b0_2
        val continuation = p2 as Continuation<*>
        return (create(scope, continuation) as CameraSuspendTask).invokeSuspend(Unit)
    }

    /**
     * result is Unit on the first call from invoke and the resumed value afterwards. The return
     * value is one of three things: COROUTINE_SUSPENDED, a value from the awaited call, or the
     * final Unit.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        val inst = captured as p_2
                        label = 1
                        // If p_2.a completes without suspending, control leaves the when and the
                        // branch returns Unit, the same as resuming at label 1.
                        if (p_2.a(inst, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> kotlin.a_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        val inst = captured as a0.a_2
                        label = 1
                        // The block built from inst, null and 1 goes to u9_2.a together with a
                        // y1_2 made from this task's context. The task resumes at label 1 once
                        // that call finishes.
                        val send = ac.r_2(inst, null, 1)
                        val scope = y1_2(context, this)
                        if (u9_2.a(scope, true, scope, send) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> kotlin.a_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        @Suppress("UNCHECKED_CAST")
                        val inst = captured as (Continuation<Any?>) -> Any?
                        label = 1
                        // The block's return value goes straight back to the caller, including
                        // COROUTINE_SUSPENDED. If the block later resumes this task, label 1
                        // returns the resumed value as the result.
                        return inst.invoke(this)
                    }
                    1 -> {
                        kotlin.a_2.b(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        val inst = captured as i0_2<*>
                        label = 1
                        // Follows the same pattern as kind 2. Either the value of await or the
                        // later resumed result at label 1 becomes the task's result.
                        return inst.await(this)
                    }
                    1 -> {
                        kotlin.a_2.b(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        label = 1
                        // Whether e0_2.g with 1000L returns directly or resumes at label 1,
                        // control continues to the locked check below.
                        if (e0_2.g(1000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> kotlin.a_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val inst = captured as y_2
                // The check and the updates share the lock inst.e, so two runs cannot both pass
                // it. Once one run sets b, a later run returns Unit without invoking d, and a
                // nonzero inst.a also skips the reset. inst.d is invoked only after the lock is
                // released.
                synchronized(inst.e) {
                    if (inst.b || inst.a != 0) {
                        return Unit
                    }
                    inst.f = null
                    inst.b = true
                }
                (inst.d as c2.b_2).invoke()
            }
            5 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        val inst = captured as g8.g_2
                        label = 1
                        if (inst.e(cc.q_2.a, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> kotlin.a_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                val inst = captured as c0.m_2
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        // a and b are each optional. A null a skips straight to b, and a null b
                        // ends the branch with Unit. Example: with a set and b null, only a.h() is
                        // called.
                        val first = inst.a
                        if (first != null) {
                            label = 1
                            if (first.h() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kotlin.a_2.b(result)
                    // Label 2 means the wait on b.h() has finished, so nothing is left to do.
                    2 -> {
                        kotlin.a_2.b(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val second = inst.b
                if (second != null) {
                    label = 2
                    if (second.h() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            7 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        val cameraBackends = captured as d0.a_2
                        // Label is set to 1 before the loop. A resume after e0_2.q therefore goes
                        // straight to label 1 without repeating the shutdown calls.
                        label = 1
                        Log.d("CXCP", "CameraBackends#shutdown")
                        val backends = cameraBackends.c
                        val deferred = ArrayList<i0_2<Any?>>(backends.size)
                        var i = 0
                        // The map's values are read by index with elementAt on each pass. Every
                        // backend gets one e0_2.e call on backend.b.e and one e0_2.d call on its
                        // threads.a, and the returned i0_2 is added to deferred. With three
                        // backends, deferred holds three entries in value order.
                        while (i < backends.size) {
                            val backend = backends.values.elementAt(i) as z.x_2
                            Log.d("CXCP", "Camera2Backend#shutdownAsync")
                            e0_2.e(backend.b.e)
                            val threads = backend.a
                            val shutdown = e0_2.d(threads.a, null, null, ac.r_2(backend, null, 17), 3)
                            deferred.add(shutdown)
                            i++
                        }
                        // All collected entries go to e0_2.q in a single call, and an empty map
                        // gives an empty list.
                        if (e0_2.q(deferred, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> kotlin.a_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            8 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        val inst = captured as f3.a_2<Any?>
                        label = 1
                        // The value of inst.a.c is returned directly, while a resume at label 1
                        // returns the resumed value instead.
                        return inst.a.c(this)
                    }
                    1 -> {
                        kotlin.a_2.b(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                val await: Any?
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        val inst = captured as m7.c_2
                        // source is read from inst.c.v() before suspending and passed to k0_2.j.
                        // The awaited value, whether returned directly or delivered at label 1, is
                        // examined below.
                        val source = inst.c.v()
                        label = 1
                        await = k0_2.j(source, this)
                        if (await === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        kotlin.a_2.b(result)
                        await = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null value yields an empty map, and otherwise found.a() supplies the result.
                // Example: if k0_2.j yields null, the task returns emptyMap().
                val found = await as o2.a_2?
                return if (found != null) found.a() else emptyMap<Any?, Any?>()
            }
            10 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        val camera = captured as d1_2
                        // The message is logged only when x9_2.e("CXCP") is true.
                        if (x9_2.e("CXCP"))
                            Log.d("CXCP", "Closing $camera")
                        val exec = camera.a
                        // The executor is closed only when exec.e.a() is true. Types other than
                        // AutoCloseable and ExecutorService throw NoWhenBranchMatchedException.
                        if (exec.e.a()) {
                            // exec.a() supplies the executor. An AutoCloseable is closed directly,
                            // and ForkJoinPool.commonPool() is never shut down here.
                            val executor: Any? = exec.a()
                            if (executor is AutoCloseable) executor.close()
                            else if (executor is ExecutorService) {
                                // Wait for the executor to terminate; an interrupt forces shutdownNow
                                // and is raised again once the executor has stopped.
                                if (executor != ForkJoinPool.commonPool()) {
                                    // isTerminated is checked first, so an executor that has
                                    // already stopped is neither shut down nor waited on. The loop
                                    // retries awaitTermination with a one-day timeout until it
                                    // reports true, and shutdownNow is called at most once, on the
                                    // first interrupt.
                                    var terminated = executor.isTerminated()
                                    if (!terminated) {
                                        executor.shutdown()
                                        var interrupted = false
                                        while (!terminated) {
                                            try {
                                                terminated = executor.awaitTermination(1L, TimeUnit.DAYS)
                                            } catch (ignored: InterruptedException) {
                                                if (!interrupted) {
                                                    interrupted = true
                                                    executor.shutdownNow()
                                                }
                                            }
                                        }
                                        if (interrupted) Thread.currentThread().interrupt()
                                    }
                                }
                            } else {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        // surfaceManager.e is the lock, and i holds the stop marker. If i is
                        // already set, this close reuses it (warning when x9_2.i() is true), so
                        // two closes wait on the same yb.t_2. Otherwise, before the lock is
                        // released, f is cancelled, c.b() runs, h_2 is cleared, a new yb.t_2 is
                        // stored in i, and e() is called.
                        val surfaceManager = camera.i.value
                        var newStopping: yb.t_2? = null
                        synchronized(surfaceManager.e) {
                            if (surfaceManager.i != null) {
                                newStopping = surfaceManager.i
                                if (x9_2.i())
                                    Log.w("CXCP", "UseCaseSurfaceManager is already stopping!")
                            } else {
                                surfaceManager.f?.cancel(null)
                                surfaceManager.c.b()
                                surfaceManager.h_2 = null
                                newStopping = yb.t_2()
                                surfaceManager.i = newStopping
                                surfaceManager.e()
                            }
                        }
                        label = 1
                        // Both paths inside the lock assign newStopping, so the !! cannot fail
                        // here. The task suspends until await on it completes.
                        if (newStopping!!.await(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> kotlin.a_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            11 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        val inst = captured as MutableList<v0_2>
                        // This list receives one entry per element of inst, in the same order.
                        val futures = ArrayList<Any?>(inst.size)
                        for (removable in inst)
                            // Each element's c() result passes through q0.h.d, and the entries are
                            // added in list order.
                            futures.add(q0.h.d(removable.c()))
                        // The group receives a copy of futures, false and sd.a(). The value of
                        // g9_2.a is returned directly, or delivered later at label 1.
                        val futureGroup = q0.k_2(
                            ArrayList(futures),
                            false, sd.a()
                        )
                        label = 1
                        return g9_2.a(futureGroup, this)
                    }
                    1 -> {
                        kotlin.a_2.b(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            12 -> {
                val inst = captured as z.a_2
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        // inst.a.u and a q0_2 built from 2, null and 2 go to k0_2.i. The
                        // inst.d.c() call below runs only after that call completes, either
                        // directly or on resume at label 1.
                        val isFinalFlow = inst.a.u
                        label = 1
                        if (k0_2.i(isFinalFlow, q0_2(2, null, 2), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> kotlin.a_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                inst.d.c()
            }
            13 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        val inst = captured as m0_2
                        label = 1
                        // inst.w0.e receives a bc.y_2 built from inst and 3, and the branch
                        // returns Unit once that call completes.
                        if (inst.w0.e(bc.y_2(inst, 3), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> kotlin.a_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            14 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        val inst = captured as o9_2<*>
                        label = 1
                        // This branch has two suspension points: first the yb.t_2 stored in
                        // inst.h_2, then e0_2.g with 2000L at label 2. Resuming at label 1
                        // continues to the second, and resuming at label 2 ends with Unit.
                        if ((inst.h_2 as yb.t_2).await(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> kotlin.a_2.b(result)
                    2 -> {
                        kotlin.a_2.b(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 2
                if (e0_2.g(2000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            else -> {
                val inst = captured as z.h
                val await: Any?
                when (label) {
                    0 -> {
                        kotlin.a_2.b(result)
                        // Waits in the same way as kind 12, but with a q0_2 built from 2, null and
                        // 4. The awaited value, direct or resumed, is the state checked below; a
                        // null value matches no branch and throws NoWhenBranchMatchedException.
                        val stateFlow = inst.u
                        label = 1
                        await = k0_2.i(stateFlow, q0_2(2, null, 4), this)
                        if (await === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        kotlin.a_2.b(result)
                        await = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // An l1 state returns inst without calling inst.a(). The k1_2 and j1_2 states call
                // inst.a() before returning the state's value with flag 1. r1_2 and any other
                // state throw.
                when (val state = await as i1_2?) {
                    is l1 -> return i2_2(inst, null, 2)
                    is k1_2 -> {
                        inst.a()
                        return i2_2(null, state.a, 1)
                    }
                    is j1_2 -> {
                        inst.a()
                        return i2_2(null, state.i, 1)
                    }
                    is r1_2 -> {
                        inst.a()
                        // inst.a() still runs for an r1_2 state before the exception is thrown.
                        throw IllegalStateException("Unexpected CameraState: $state")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // Kinds 0, 1, 5, 6, 7, 10, 12, 13 and 14 end here with Unit once their last call completes
        // without suspending, or after resuming. Kind 4 also ends here after invoking d.
        return Unit
    }
}
