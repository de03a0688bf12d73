/*
 * Suspends on lock.c() before wrapping the lock in an e_2 token.
 */
package app.camera

import rd.b_2

import y.e_2

/** Hands out a token for [lock] once the lock has been taken. */
class CameraLockHolder {
    val lock = b_2()

    suspend fun acquireLock(): e_2 {
        lock.c()
        return e_2(lock)
    }
}
