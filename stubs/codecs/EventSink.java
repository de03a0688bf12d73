/* Stand-in for Flutter's EventChannel.EventSink (renamed). */
package codecs;

public interface EventSink {
}
