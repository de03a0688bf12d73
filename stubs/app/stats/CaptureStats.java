/*
 * Stand-in for camera2 capture stats (renamed).
 */
package app.stats;

public class CaptureStats {
}
