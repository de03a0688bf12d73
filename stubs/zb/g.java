/* Stand-in for the Flutter EventChannel.EventSink (renamed zb.g): a(error, message), b(event). */
package zb;

public interface g {
    void a(Object error, String message);

    void b(Object event);
}
