/* Stand-in for a CameraX closeable (renamed). */
package app.camera2;

public interface ClosableResource {
    void close();
}
