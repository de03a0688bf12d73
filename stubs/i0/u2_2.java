/* Stand-in for CameraX's Timebase (renamed i0.u2_2). */
package i0;

public enum u2_2 {
    UPTIME,
    REALTIME
}
