/* Stand-in for a library owner object (renamed). */
package host;

public final class HostOwner {
}
