/* Stand-in for the native object a camerax pigeon default constructor makes (renamed). */
package ec;

public final class b_2 {
    public final camerax.CameraApi api;

    public b_2(camerax.CameraApi api) {
        this.api = api;
    }
}
