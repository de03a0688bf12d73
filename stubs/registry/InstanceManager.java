/*
 * Stand-in for the webview_flutter pigeon registrar's instance manager (renamed): the store, the
 * messenger and the codec.
 */
package registry;

public class InstanceManager {
    public Object store = new instances.InstanceStore();
    public Object messenger;
    public channel.MessageCodec codec;

    public channel.MessageCodec getCodec() {
        return codec;
    }
}
