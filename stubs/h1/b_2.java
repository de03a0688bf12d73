/* Stand-in for CameraX's Media3 muxer state (renamed h1.b_2). */
package h1;

public enum b_2 {
    CONFIGURED,
    STARTED,
    STOPPED,
    RELEASED
}
