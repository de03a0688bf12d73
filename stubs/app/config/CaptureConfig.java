/*
 * Stand-in for a camera-pipe capture config (renamed).
 */
package app.config;

public class CaptureConfig {
}
