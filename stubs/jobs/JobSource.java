/* Stand-in for a library job source (renamed). */
package jobs;

public final class JobSource {
}
