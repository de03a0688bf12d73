/* Stand-in for a library callback interface (renamed). */
package jobs;

public interface PlatformSink {
}
