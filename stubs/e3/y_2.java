/*
 * Stand-in for Media3's MediaPeriod (renamed): l() its track groups.
 */
package e3;

public interface y_2 {
    y0_2 l();
}
