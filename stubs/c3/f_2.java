/*
 * Stand-in for Media3's BandwidthMeter.EventListener (renamed); no callback of it is used.
 */
package c3;

public interface f_2 {
}
