/* Stand-in for CameraX's MediaMuxer wrapper state (renamed h1.c_2). */
package h1;

public enum c_2 {
    CONFIGURED,
    STARTED,
    STOPPED,
    RELEASED
}
