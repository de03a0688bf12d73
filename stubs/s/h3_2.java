/*
 * Stand-in for camera-camera2-pipe-integration's surface config adapter (renamed s.h3_2); built
 * only.
 */
package s;

public final class h3_2 {
    public h3_2(Object threads, Object config, Object strategy, Object sessions) {
    }
}
