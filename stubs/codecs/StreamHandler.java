/* Stand-in for Flutter's EventChannel.StreamHandler (renamed). */
package codecs;

public interface StreamHandler {
    void onListen(EventSink sink);

    void onCancel();
}
