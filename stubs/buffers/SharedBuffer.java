/* Stand-in for a library shared buffer (renamed). */
package buffers;

public final class SharedBuffer {
}
