/*
 * Runs many separate suspend bodies in one state-machine class, selected by a case number that
 * each constructor sets together with up to two captured values. create copies those values into a
 * fresh instance, and for some cases it stores the lambda's first parameter in argument. invoke
 * runs create and then invokeSuspend with a Unit success. invokeSuspend branches on caseId and
 * then on resumeLabel. Each body sets resumeLabel before a call that may return
 * COROUTINE_SUSPENDED, so a resume jumps straight to the code after that call. The bodies include
 * hand-offs to other objects' suspend methods, a guarded preferences edit, a counted
 * channel-draining loop, CameraManager availability callbacks, a feature-combination query and
 * event dispatch by type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.camera

import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.util.Log
import e6.ae
import e6.ec
import e6.pd
import e6.x9_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import k2.c0_2
import k2.l0_2
import k2.m0_2
import k2.n0_2
import k2.o0_2
import k2.v0_2
import k2.z_2
import y.a0_2
import y.f0_2
import y.k1_2
import y.x0_2
import yb.e0_2
import yb.h0_2
import z.a3_2
import z.b3_2
import z.c3_2
import z.h1_2
import z.m3
import z.t0_2
import z.y2_2
import z.z2_2

/**
 * Body of several suspend lambdas: [caseId] picks the lambda to run,
 * [resumeLabel] the point at which it resumes.
 */
class CameraCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed per instance and shared by create and invokeSuspend. Values 0 to 17 have their own
     * branch in both methods. Any other value reaches the last branch, and there create rebuilds
     * the instance with 18.
     */
    val caseId: Int
    /**
     * A value of 0 means the body has not started. Each body handles only the labels it sets
     * itself, and any other label throws IllegalStateException.
     */
    var resumeLabel = 0
    /**
     * Holds either a second captured value or, for cases 1, 2, 3, 5, 14, 15, 16 and 17, the first
     * invoke parameter that create stores there. Some bodies set it to null once they have read
     * it.
     */
    var argument: Any? = null
    /**
     * The captured object that each body works on. Case 9 has no captured receiver and uses this
     * field instead to keep its action across a suspension at label 1.
     */
    var receiver: Any? = null

    /**
     * Sets case 13 without an explicit case number. The arity 2 passed to SuspendLambda matches
     * the two-parameter invoke.
     */
    constructor(block: (Any?) -> Any?, deferred: yb.t_2, continuation: Continuation<*>?) :
        super(2, continuation as Continuation<Any?>?) {
        caseId = 13
        receiver = block
        argument = deferred
    }

    /**
     * General constructor for cases that capture two values and do not use the invoke parameter.
     */
    constructor(receiver: Any?, argument: Any?, continuation: Continuation<*>?, caseId: Int) :
        super(2, continuation as Continuation<Any?>?) {
        this.caseId = caseId
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Used by cases whose argument is filled in afterwards from the invoke parameter.
     */
    constructor(receiver: Any?, continuation: Continuation<*>?, caseId: Int) :
        super(2, continuation as Continuation<Any?>?) {
        this.caseId = caseId
        this.receiver = receiver
    }

    /**
     * Case 9 keeps its only value in argument, which leaves receiver free to hold the action while
     * the loop is suspended.
     */
    constructor(holder: b8.h, continuation: Continuation<*>?) :
        super(2, continuation as Continuation<Any?>?) {
        caseId = 9
        argument = holder
    }

    /**
     * Sets case 7. Like the case-13 constructor, it fixes the case number itself.
     */
    constructor(block: (Any?, Any?) -> Any?, data: k2.d_2, continuation: Continuation<*>?) :
        super(2, continuation as Continuation<Any?>?) {
        caseId = 7
        receiver = block
        argument = data
    }

    /**
     * Each call returns a new instance with resumeLabel 0, so every invocation starts its body
     * from the top. Only the cases that copy value into argument read the parameter, and all the
     * others ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (caseId) {
            0 -> return CameraCoroutine(receiver as a0.a_2, argument, completion, 0)
            1 -> {
                val coroutine = CameraCoroutine(receiver as cc.e_2, completion, 1)
                coroutine.argument = value
                return coroutine
            }
            2 -> {
                val coroutine = CameraCoroutine(receiver as cc.g_2, completion, 2)
                coroutine.argument = value
                return coroutine
            }
            3 -> {
                val coroutine = CameraCoroutine(receiver as bc.h, completion, 3)
                coroutine.argument = value
                return coroutine
            }
            4 -> return CameraCoroutine(receiver as f3.a_2<*>, argument as Uri, completion, 4)
            5 -> {
                val coroutine = CameraCoroutine(receiver as List<*>, completion, 5)
                coroutine.argument = value
                return coroutine
            }
            6 -> return CameraCoroutine(receiver as c0_2, argument as m0_2, completion, 6)
            // Goes through the dedicated constructor, which sets case 7 itself. Cases 9 and 13 are
            // built the same way.
            7 -> return CameraCoroutine(receiver as (Any?, Any?) -> Any?, argument as k2.d_2, completion)
            8 -> {
                val coroutine = CameraCoroutine(receiver as c0_2, completion, 8)
                coroutine.argument = value
                return coroutine
            }
            9 -> return CameraCoroutine(argument as b8.h, completion)
            10 -> return CameraCoroutine(receiver as m7.c_2, argument as (Any?) -> Any?, completion, 10)
            11 -> return CameraCoroutine(receiver as bc.g_2, argument as q1.a_2, completion, 11)
            12 -> return CameraCoroutine(receiver as v.c0_2, argument as v.h, completion, 12)
            13 -> return CameraCoroutine(receiver as (Any?) -> Any?, argument as yb.t_2, completion)
            14 -> {
                val coroutine = CameraCoroutine(receiver as r4.e_2, completion, 14)
                coroutine.argument = value
                return coroutine
            }
            15 -> {
                val coroutine = CameraCoroutine(receiver as z.m0_2, completion, 15)
                coroutine.argument = value
                return coroutine
            }
            16 -> {
                val coroutine = CameraCoroutine(receiver as t0_2, completion, 16)
                coroutine.argument = value
                return coroutine
            }
            17 -> {
                val coroutine = CameraCoroutine(receiver as y2_2, completion, 17)
                coroutine.argument = value
                return coroutine
            }
            else -> return CameraCoroutine(receiver as bc.g_2, argument as m3, completion, 18)
        }
    }

    /**
     * p2 must be the caller's Continuation, or the cast throws. The result is either
     * COROUTINE_SUSPENDED or the value that the body returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as CameraCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * On a resume, result carries the outcome of the call that suspended. Calling getOrThrow at
     * the matching label rethrows a failure at that exact point in the body.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                val item = argument
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        Log.d("CXCP", "PruningProcessingQueue: Processing $item")
                        // The processor is itself a CameraCoroutine, so invoke creates and runs a
                        // fresh copy of whichever body it was built with, passing item as its
                        // parameter.
                        val processor = (receiver as a0.a_2).c as CameraCoroutine
                        resumeLabel = 1
                        if (processor.invoke(item, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Unit is returned whether the processor finished at once or after a resume, and
                // the processor's own result is dropped.
                return Unit
            }
            1 -> {
                when (resumeLabel) {
                    0 -> {
                        val scope = argument as ac.w_2
                        result.getOrThrow()
                        val flow = receiver as cc.e_2
                        // The scope is already in a local variable, so argument can be cleared
                        // before the call that may suspend.
                        argument = null
                        resumeLabel = 1
                        if (flow.a(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                when (resumeLabel) {
                    0 -> {
                        val collector = argument as bc.h
                        result.getOrThrow()
                        val flow = receiver as cc.g_2
                        argument = null
                        resumeLabel = 1
                        if (flow.d(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                // argument is read before the label switch. On a resume at label 1 it is null,
                // which does no harm because only label 0 uses p.
                val p = argument
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val collector = receiver as bc.h
                        argument = null
                        resumeLabel = 1
                        if (collector.d(p, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        // The call goes to field a of the captured f3.a_2, not to the wrapper
                        // itself.
                        val store = (receiver as f3.a_2<*>).a
                        val uri = argument as Uri
                        resumeLabel = 1
                        if (store.i(uri, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        // Here the invoke parameter is cast to k2.l_2 and passed to ec.a together
                        // with the captured list.
                        val api = argument as k2.l_2
                        val list = receiver as List<*>
                        resumeLabel = 1
                        if (ec.a(list, api, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // The outcome depends on the state read from self.Y. A k2.d_2 state runs the update at
            // once. An l0_2 or n0_2 state throws. An o0_2 or v0_2 state passes only if it is the
            // very instance held in update.c, compared by reference. Then c0_2.d runs first, and
            // the update follows.
            6 -> {
                val update = argument as m0_2
                val self = receiver as c0_2
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        // The state is read once. Every check below tests this snapshot, not a
                        // fresh read.
                        val state = self.Y.r()
                        if (state is k2.d_2) {
                            resumeLabel = 1
                            // A tail call: its value, or COROUTINE_SUSPENDED, is returned
                            // unchanged. Label 1 then returns the resumed value as the body's
                            // result.
                            return self.g().b(z_2(self, update.d, update.a as (Any?, Any?) -> Any?, null), this)
                        }
                        if (state !is o0_2 && state !is v0_2) {
                            if (state is l0_2) {
                                throw state.b
                            }
                            if (state is n0_2) {
                                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            }
                            throw NoWhenBranchMatchedException()
                        }
                        if (state !== update.c) {
                            throw (state as o0_2).b
                        }
                        resumeLabel = 2
                        // c0_2.d must finish before the update is scheduled. Label 2 resumes here
                        // and falls through to the second scheduling call.
                        if (c0_2.d(self, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Labels 1 and 3 both follow a tail call, so the resumed value is the body's
                    // result.
                    1, 3 -> return result.getOrThrow()
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached either directly, when c0_2.d completes without suspending, or after
                // resuming at label 2.
                resumeLabel = 3
                return self.g().b(z_2(self, update.d, update.a as (Any?, Any?) -> Any?, null), this)
            }
            7 -> {
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val block = receiver as (Any?, Any?) -> Any?
                        val value = (argument as k2.d_2).b
                        resumeLabel = 1
                        // A tail call: the block receives field b of the captured k2.d_2, and its
                        // result, or COROUTINE_SUSPENDED, is returned as is.
                        return block.invoke(value, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            8 -> {
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val update = argument as m0_2
                        // Delegates to the static c0_2.b, passing the store and the update that
                        // create stored from the invoke parameter.
                        val store = receiver as c0_2
                        resumeLabel = 1
                        if (c0_2.b(store, update, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // The counter in actor.e must be above zero on entry. Each element received from
            // the channel and passed to the action decrements it once, and the loop ends on the
            // decrement that reaches zero. For example, a count of 3 processes three elements and
            // returns.
            9 -> {
                val actor = argument as b8.h
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        // Throws IllegalStateException when the count is zero or negative, before
                        // anything is received.
                        check(actor.e.b.get() > 0)
                    }
                    1 -> {
                        // Resumes after channel.z. The action was kept in receiver because locals
                        // are lost across a suspension, and received is the element that was
                        // delivered.
                        val action = receiver as CameraCoroutine
                        val received = result.getOrThrow()
                        receiver = null
                        resumeLabel = 2
                        if (action.invoke(received, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // When the action finishes without suspending, this decrement does the
                        // work of the loop condition. A non-zero count falls into the loop for the
                        // next element.
                        if (actor.e.b.decrementAndGet() == 0) return Unit
                    }
                    2 -> {
                        result.getOrThrow()
                        // Resumes after the action suspended. The decrement here decides whether
                        // to return or to continue the loop, for example a count of 1 going to 0
                        // returns.
                        if (actor.e.b.decrementAndGet() == 0) return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs the action for each received element until the pending count drops to zero.
                do {
                    // Called with actor.b.a() at the start of every iteration, before the next
                    // element is requested.
                    e0_2.h(actor.b.a())
                    val action = actor.c as CameraCoroutine
                    val channel = actor.d
                    receiver = action
                    resumeLabel = 1
                    // Stored in receiver and set to label 1 before receiving, so a resume with the
                    // element can still reach the action.
                    val received = channel.z(this)
                    if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    receiver = null
                    resumeLabel = 2
                    if (action.invoke(received, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } while (actor.e.b.decrementAndGet() != 0)
                return Unit
            }
            // The flag in storage.b is true only while an edit runs. Finding it true on entry means
            // a nested edit, which is rejected. Every exit resets it to false: a throw from starting
            // the edit, a failed resume, a failed cast, and a normal return. While the edit is
            // suspended, the flag stays true.
            10 -> {
                val storage = receiver as m7.c_2
                val editing = storage.b
                val edited: Any?
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        // The comparison with true means a null value also counts as not editing.
                        check(editing.get() != true) {
                            "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
                        }
                        editing.set(true)
                        // The try covers a synchronous throw from starting the edit. In that case
                        // the flag is reset and the exception propagates.
                        edited = try {
                            val store = storage.c
                            val transform = q_2(argument as (Any?) -> Any?, null, 4)
                            resumeLabel = 1
                            pd.a(store, transform, this)
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                        if (edited === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // A failure delivered on resume is rethrown here after the flag is reset.
                    1 -> edited = try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val preferences = try {
                    // A value that is not an o2.a_2 makes the cast throw, and the flag is reset
                    // here too.
                    edited as o2.a_2
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                // The flag is cleared before the edited preferences are returned to the caller.
                return preferences
            }
            11 -> {
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val flow = receiver as bc.g_2
                        val collector = bc.y_2(argument as q1.a_2, 2)
                        resumeLabel = 1
                        if (flow.e(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                val value: Any?
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val query = (receiver as v.c0_2).b
                        val config = (argument as v.h).a
                        // The label is set before the lock is taken, so a later resume goes
                        // straight to label 1.
                        resumeLabel = 1
                        // The session is read under the lock on query.c. check throws
                        // IllegalStateException if query.d is set, and checkNotNull throws if no
                        // session is present.
                        val session = synchronized(query.c) {
                            check(!query.d)
                            (query.a.w.get() as d0.a_2).d
                        }
                        checkNotNull(session)
                        value = session.a(config, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> value = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // argument is read again after the switch because the label-0 locals do not
                // survive a resume.
                val view = argument as v.h
                val queryResult = value as f0_2
                val support = queryResult.a
                // Logging runs only when x9_2.e accepts the tag. A support value of 1 is logged as
                // SUPPORTED, 2 as UNSUPPORTED and any other value as UNKNOWN.
                if (x9_2.e("CXCP")) {
                    val streams = view.a.b.map { stream: a0_2 ->
                        stream.a.map { output: x0_2 ->
                            "size=" + output.a + ", format=" + k1_2.b(output.b) + ", dynamicRangeProfile" + output.e
                        }
                    }
                    Log.d(
                        "CXCP",
                        "FeatureCombinationQueryImpl#isSupported: result = " +
                            (if (support == 1) "SUPPORTED" else if (support == 2) "UNSUPPORTED" else "UNKNOWN") +
                            " for sessionParameters = " + view.a.g + " and streams = " + streams
                    )
                }
                // Only 1 gives true. For example, 2 or an unknown 0 both return false, so the
                // caller cannot tell unknown from unsupported.
                return queryResult.a == 1
            }
            13 -> {
                val value: Any?
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val block = receiver as (Any?) -> Any?
                        resumeLabel = 1
                        // The block receives this coroutine as its only argument, acting as the
                        // continuation.
                        value = block.invoke(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> value = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This runs only after block has produced a value, whether directly or on resume.
                ae.b(value as h0_2, argument as yb.t_2)
                return Unit
            }
            14 -> {
                val provider = receiver as r4.e_2
                val threads = provider.b
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val scope = argument as ac.w_2
                        val callback = z.y_2(scope)
                        val manager = provider.a.get() as CameraManager
                        // On API 28 and above, the Executor overload is used with threads.j.value.
                        // Older versions use the Handler overload with threads.a().
                        if (Build.VERSION.SDK_INT >= 28) {
                            val executor = threads.j.value
                            manager.registerAvailabilityCallback(executor, callback)
                        } else {
                            manager.registerAvailabilityCallback(callback, threads.a())
                        }
                        // The unregister object, built with 5, the manager and the callback, is
                        // handed with the scope to e6.a0_2.a, and the body suspends there until
                        // that call completes.
                        val unregister = c2.b_2(5, manager, callback)
                        resumeLabel = 1
                        if (e6.a0_2.a(scope, unregister, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                val monitor = receiver as z.m0_2
                val threads = monitor.a
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val scope = argument as ac.w_2
                        // Unlike case 14, this callback is built from both the scope and the
                        // monitor.
                        val callback = z.l0_2(scope, monitor)
                        val manager = monitor.c
                        if (Build.VERSION.SDK_INT >= 28) {
                            // On API 28 and above, the executor comes from threads.g. Older
                            // versions use the Handler from threads.a(). The manager comes from
                            // monitor.c.
                            manager.registerAvailabilityCallback(threads.g, callback)
                        } else {
                            manager.registerAvailabilityCallback(callback, threads.a())
                        }
                        // Built with 6 and the monitor rather than the manager, then handed to
                        // e6.a0_2.a as in case 14.
                        val unregister = c2.b_2(6, monitor, callback)
                        resumeLabel = 1
                        if (e6.a0_2.a(scope, unregister, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val scope = argument as ac.w_2
                        val self = receiver as t0_2
                        val callback = z.l0_2(self, scope)
                        val manager = self.a.get() as CameraManager
                        // This case always registers with the Handler overload, whatever the API
                        // level.
                        manager.registerAvailabilityCallback(callback, self.b.a())
                        // The cached list in self.g is read under the lock on self.f, so the check
                        // below works on one snapshot.
                        val available = synchronized(self.f) {
                            self.g
                        }
                        // Reports the cached camera list, or a freshly read one when nothing is cached.
                        if (available != null) {
                            t0_2.e(scope, available)
                        } else {
                            // If this also returns null, nothing is reported to the scope at
                            // registration time.
                            val list = self.d()
                            if (list != null) {
                                t0_2.e(scope, list)
                            }
                        }
                        // Built with 7, the manager and the callback, then handed to e6.a0_2.a
                        // with the scope.
                        val unregister = c2.b_2(7, manager, callback)
                        resumeLabel = 1
                        if (e6.a0_2.a(scope, unregister, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val event = argument as h1_2
                        val handler = receiver as y2_2
                        resumeLabel = 1
                        // Each of the four event subtypes goes to its own handler method. A
                        // finished call is turned into Unit, and only COROUTINE_SUSPENDED passes
                        // through. Any other subtype throws NoWhenBranchMatchedException.
                        val outcome: Any? = when (event) {
                            is c3_2 -> handler.h(event, this).let { if (it !== COROUTINE_SUSPENDED) Unit else it }
                            is z2_2 -> handler.e(event, this).let { if (it !== COROUTINE_SUSPENDED) Unit else it }
                            is b3_2 -> handler.g(event, this).let { if (it !== COROUTINE_SUSPENDED) Unit else it }
                            is a3_2 -> handler.f(event, this).let { if (it !== COROUTINE_SUSPENDED) Unit else it }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Handles case 18 and any other unknown case. It differs from case 11 only in the
                // captured type and in the 4 passed to bc.y_2 instead of 2.
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val flow = receiver as bc.g_2
                        val collector = bc.y_2(argument as m3, 4)
                        resumeLabel = 1
                        if (flow.e(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
