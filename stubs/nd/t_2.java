/*
 * Stand-in for camera-camera2-pipe-integration's camera config (renamed nd.t_2): b is the camera
 * id.
 */
package nd;

public final class t_2 {
    public String b;
}
