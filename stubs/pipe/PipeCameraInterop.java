/* Stand-in for camera2-pipe's camera backends configuration. */
package pipe;

public final class PipeCameraInterop {
    public final backend.CameraBackend backend;
    public final app.media3.ProcessorHolder holder;
    public final cameraext.CameraConfigProvider provider;

    public PipeCameraInterop(backend.CameraBackend backend, app.media3.ProcessorHolder holder, cameraext.CameraConfigProvider provider) {
        this.backend = backend;
        this.holder = holder;
        this.provider = provider;
    }
}
