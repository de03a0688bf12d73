/* Stand-in for a CameraX node callback (renamed): close and flush. */
package executors;

public interface CompletionCallback {
    void close2();

    void flush();
}
