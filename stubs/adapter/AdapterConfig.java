/* Stand-in for CameraX camera2-pipe's adapter configuration: holder carries the camera backend and its holder (ImportTask3 camera kinds, never built by the app). */
package adapter;

public final class AdapterConfig {
    public app.media3.ProcessorHolder holder;
}
