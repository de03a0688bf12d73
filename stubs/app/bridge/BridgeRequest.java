/* Stand-in for a camera2-pipe request (renamed); no member is read. */
package app.bridge;

public final class BridgeRequest {
}
