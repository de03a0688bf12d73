/*
 * Stand-in for kotlinx.coroutines' Mutex (renamed): c() takes the lock, waiting while it is held.
 */
package rd;

import java.util.concurrent.Semaphore;

public final class b_2 {
    public final Semaphore permit = new Semaphore(1);

    public void c() throws InterruptedException {
        permit.acquire();
    }
}
