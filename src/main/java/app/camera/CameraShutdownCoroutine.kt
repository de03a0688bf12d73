/*
 * Wraps one of fifteen shutdown, close or wait routines in a single suspend function object that
 * takes an id.z_2 scope. The constructor picks the routine by storing a case index with the
 * captured value, and invoke casts that value to the type its case expects. Most cases finish by
 * returning Unit. Case 4 first closes the thread executor and then stops the surface manager under
 * its lock. Case 9 waits on a state flow and maps the state it gets into a g2_2 result.
 */
package app.camera

import android.util.Log

import app.subtitle.e1_2

import i0.a1_2
import i0.s1_2

import id.f0_2
import id.g0_2
import id.t1_2

import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import flow.impl.Unreachable
import flow.impl.i0_2
import flow.impl.r0_2

import app.util2.w9_2
import app.util2.z9_2

import s.j2_2
import s.v1_2

import app.store.z0_2

import w.g1_2
import w.g2_2
import w.h1_2
import w.i1_2
import w.j1_2
import w.l0_2
import w.p1_2

private const val TAG = "CXCP"

/**
 * captured and caseIndex must match, because each branch casts captured with `as`. A mismatched
 * pair throws ClassCastException when invoked.
 */
class CameraShutdownCoroutine(
    private val captured: Any?,
    private val caseIndex: Int,
) : suspend (id.z_2) -> Any? {

    /**
     * A bare suspend block maps to case 12, which calls the block and returns its result.
     */
    constructor(block: suspend () -> Any?) : this(block, 12)

    /**
     * A j2_2 maps to case 4, the executor and surface-manager shutdown.
     */
    constructor(target: j2_2) : this(target, 4)

    override suspend fun invoke(scope: id.z_2): Any? {
        when (caseIndex) {
            0 -> {
                val registry = captured as c_2
                Log.d(TAG, "CameraBackends#shutdown")
                val tasks = registry.c.map { (_, backend) ->
                    Log.d(TAG, "Camera2Backend#shutdownAsync")
                    id.c0_2.f(backend.b.e)
                    id.c0_2.d(backend.a.a, null, d2.u_2(backend, null, 11), 3)
                }
                // tasks holds one value per entry of registry.c, so an empty registry passes an
                // empty list.
                id.c0_2.r(tasks)
                return Unit
            }
            1 -> {
                val target = captured as j3.l_2
                target.h(md.p_2.a)
                return Unit
            }
            2 -> {
                return (captured as f0_2).q()
            }
            3 -> {
                return (captured as v1_2).c.r()
            }
            4 -> {
                if (m6.c_2.e(TAG)) {
                    Log.d(TAG, "Closing " + (captured as j2_2))
                }
                val threads = (captured as j2_2).a
                // The executor is closed only when threads.e.a() returns true. The surface-manager
                // stop below runs either way.
                if (threads.e.a()) {
                    val executor = threads.a()
                    // close() is preferred when the executor is AutoCloseable. Otherwise it must
                    // be an ExecutorService, or the case returns null early.
                    if (executor is AutoCloseable) {
                        executor.close()
                    } else {
                        if (executor !is ExecutorService) {
                            p9.c_2.n()
                            return null
                        }
                        val service: ExecutorService = executor
                        // The shared ForkJoinPool common pool is never shut down here, and an
                        // already-terminated service is skipped.
                        if ((service !== ForkJoinPool.commonPool()) &&
                            !service.isTerminated
                        ) {
                            service.shutdown()
                            var interrupted = false
                            // This loops until awaitTermination returns true, waiting up to one
                            // day per try. The first interrupt escalates to shutdownNow(), later
                            // interrupts are absorbed, and the flag is restored at the end so
                            // callers still see it.
                            while (true) {
                                try {
                                    if (service.awaitTermination(
                                            1L,
                                            TimeUnit.DAYS
                                        )
                                    ) {
                                        break
                                    }
                                } catch (_: InterruptedException) {
                                    if (!interrupted) {
                                        service.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
                val surfaceManager = (captured as j2_2).i.value
                val stopped: id.r_2
                // Holding surfaceManager.e makes the check and the set of i atomic. Concurrent
                // calls therefore share one stop object, and the teardown steps in the else branch
                // run once.
                synchronized(surfaceManager.e) {
                    val existing = surfaceManager.i
                    if (existing != null) {
                        if (m6.c_2.i()) {
                            Log.w(
                                TAG,
                                "UseCaseSurfaceManager is already stopping!"
                            )
                        }
                        stopped = existing
                    } else {
                        surfaceManager.f?.b(null)
                        surfaceManager.c.b()
                        surfaceManager.h = null
                        stopped = id.r_2()
                        surfaceManager.i = stopped
                        surfaceManager.e()
                    }
                }
                // r() is called on the shared stop object after the lock is released, so the lock
                // is not held during this call.
                stopped.r()
                return Unit
            }
            5 -> {
                val surfaces = captured as List<a1_2>
                // There is one future per surface, in list order, and they are copied into a fresh
                // ArrayList before being combined.
                val futures = surfaces.map { n0.g.e(it.c()) }
                val combined = n0.j_2(
                    ArrayList(futures),
                    false,
                    w9_2.a()
                )
                return z9_2.a(combined)
            }
            6 -> {
                val owner = captured as w.a_2
                val states: r0_2 = owner.a.u
                val predicate = d2.p_2(2, null, 2)
                i0_2.i(states, predicate)
                owner.d.d()
                return Unit
            }
            7 -> {
                val owner = captured as l0_2
                val flow = owner.j
                val collector = d2.z_2(owner, 3)
                flow.h(collector)
                return Unit
            }
            8 -> {
                // h must be an id.r_2 or the cast throws. The fixed 2000L delay follows the call
                // on it.
                val job = (captured as pa.c_2).h as id.r_2
                job.r()
                id.c0_2.i(2000L)
                return Unit
            }
            9 -> {
                val owner = captured as w.i_2
                val states: r0_2 = owner.u
                val predicate = d2.p_2(2, null, 4)
                val state: g1_2 = i0_2.i(
                    states,
                    predicate
                ) as g1_2
                // For j1_2 the result carries owner with flag 2. For i1_2 and h1_2, owner.a() runs
                // first and the result carries the state's own field with flag 1. For p1_2 and any
                // other state, the result is null.
                return if (state is j1_2) {
                    g2_2(owner, null, 2)
                } else if (state is i1_2) {
                    owner.a()
                    g2_2(null, state.a, 1)
                } else if (state is h1_2) {
                    owner.a()
                    g2_2(null, state.i, 1)
                } else if (state is p1_2) {
                    owner.a()
                    p9.c_2.j(
                        state,
                        "Unexpected CameraState: "
                    )
                    null
                } else {
                    Unreachable.fail()
                    null
                }
            }
            10 -> {
                c1.k_2.c(captured as c1.k_2)
                return Unit
            }
            11 -> {
                val target = captured as o6.b_2
                val block = d2.u_2(target, null, 14)
                // Runs the block in a child scope bound to this coroutine.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val childScope = t1_2(continuation, continuation.context)
                    // The value produced inside the child scope is discarded, and this case always
                    // returns Unit.
                    z0_2.a(childScope, childScope, block)
                }
                return Unit
            }
            12 -> {
                return (captured as suspend () -> Any?)()
            }
            13 -> {
                return (captured as g0_2).r()
            }
            14 -> {
                // The 1000L delay comes before the check, so the counter is read only after it has
                // elapsed.
                id.c0_2.i(1000L)
                val counter = captured as s1_2
                // This returns early if b is already set or a is non-zero. Because b is set inside
                // the same lock, only the first qualifying call through this case reaches
                // e1_2.b().
                synchronized(counter.c) {
                    if (counter.b || (counter.a != 0)) {
                        return Unit
                    }
                    counter.f = null
                    counter.b = true
                }
                (counter.e as e1_2).b()
                return Unit
            }
            else -> {
                // Any index outside 0 to 14 lands here. Each of the pair's two parts gets l() if
                // it is non-null, and a null part is skipped.
                val pair = captured as z.n_2
                val first = pair.a
                first?.l()
                val second = pair.b
                if (second == null) {
                    return Unit
                }
                second.l()
                return Unit
            }
        }
    }
}
