/*
 * Stand-in for a CameraX Recorder state holder (renamed): f0 the audio amplitude.
 */
package z0;

public class e0_2 {
    public double f0;
}
