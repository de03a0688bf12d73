/* Stand-in for camera2-pipe's Dagger app component, made from its builder. */
package appcomponent;

public final class CameraAppComponent {
    public final component.AppComponentBuilder builder;

    public CameraAppComponent(component.AppComponentBuilder builder) {
        this.builder = builder;
    }
}
