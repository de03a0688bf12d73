/* Stand-in for the Flutter EventChannel.EventSink (renamed zb.g; codecs.EventSink): a(error, message), b(event). */
package zb;

public interface g extends codecs.EventSink {
    void a(Object error, String message);

    void b(Object event);
}
