/*
 * Stand-in for a camera-pipe closeable (renamed): b() closes.
 */
package a0;

public interface i_2 {
    void b();
}
