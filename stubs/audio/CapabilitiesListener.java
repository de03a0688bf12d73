/* Stand-in for Media3's AudioCapabilitiesReceiver.Listener (renamed); no member is called. */
package audio;

public interface CapabilitiesListener {
}
