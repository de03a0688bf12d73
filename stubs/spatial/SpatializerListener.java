/* Stand-in for Media3's spatializer state listener (renamed): any state change runs the given task. */
package spatial;

import android.media.Spatializer;

public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final Runnable task;

    public SpatializerListener(app.camera.DispatchTask task) {
        this.task = task;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        this.task.run();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        this.task.run();
    }
}
