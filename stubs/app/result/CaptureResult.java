/*
 * Stand-in for a camera-pipe capture result (renamed).
 */
package app.result;

public class CaptureResult {
}
