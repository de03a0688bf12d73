/*
 * Stand-in for CameraX's SurfaceOutput (renamed): close().
 */
package surface;

public interface OutputSurface {
    void close();
}
