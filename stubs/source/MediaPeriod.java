/* Stand-in for Media3's MediaPeriodId of a queued period (analytics; no app job reads it). */
package source;

public final class MediaPeriod {
}
