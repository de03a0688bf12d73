/* Stand-in for CameraX's ImageProxy (renamed c0.m1_2): close() releases it. */
package c0;

public interface m1_2 {
    void close();
}
