/* Stand-in for CameraX's CameraInternal (renamed): release returns a future. */
package i0;

public interface e0_2 {
    d9.w_2 release();
}
