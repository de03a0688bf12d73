/* Stand-in for Media3's TimestampAdjuster: common.TimestampAdjuster. */
package connectivity;

public final class TimeAdjuster extends common.TimestampAdjuster {
}
