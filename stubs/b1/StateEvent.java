/* Stand-in for a CameraX state event (renamed); no member is read. */
package b1;

public final class StateEvent {
}
