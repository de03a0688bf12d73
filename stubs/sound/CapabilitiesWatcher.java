/* Stand-in for Media3's AudioCapabilitiesReceiver (renamed): its owner, handler and listener. */
package sound;

public final class CapabilitiesWatcher {
    public final Object owner;
    public final timing.HandlerRef handler;
    public final audio.CapabilitiesListener listener;

    public CapabilitiesWatcher(Object owner, timing.HandlerRef handler, audio.CapabilitiesListener listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }
}
