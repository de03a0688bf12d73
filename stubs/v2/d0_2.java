/*
 * Stand-in for Media3's TimestampAdjuster (renamed v2.d0_2): common.TimestampAdjuster.
 */
package v2;

public final class d0_2 extends common.TimestampAdjuster {
}
