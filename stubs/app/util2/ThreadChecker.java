/* Another name of CameraX's Threads.checkMainThread (app.util2.ThreadChecks). */
package app.util2;

public final class ThreadChecker extends ThreadChecks {
    public static void assertMainThread() {
        checkMainThread();
    }
}
