/* Stand-in for camera2-pipe's Dagger app-component builder: the parts an app component is made of. */
package component;

import android.content.Context;

public final class AppComponentBuilder {
    public Context context;
    public threading.ThreadConfig threadConfig;
    public pipe.PipeHandle pipe;
    public app.media3.ProcessorHolder holder;
    public adapter.AdapterSettings settings;
    public cameracore.CameraOptions options;
}
