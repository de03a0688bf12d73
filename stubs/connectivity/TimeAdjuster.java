/* Stand-in for Media3's TimestampAdjuster. */
package connectivity;

public final class TimeAdjuster {
}
