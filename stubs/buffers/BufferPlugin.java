/* Stand-in for a Flutter plugin (renamed). */
package buffers;

public final class BufferPlugin {
}
