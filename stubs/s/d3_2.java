/* Stand-in for camera-camera2-pipe-integration's UseCaseManager (renamed s.d3_2); built only. */
package s;

/**
 * Keeps none of its constructor arguments, unlike the library's UseCaseManager.
 */
public final class d3_2 {
    public d3_2(Object pipe, Object factory, Object lazyComponent, Object registry, Object stateControl,
            Object controls, Object adapter, Object listeners, Object handle, Object threads,
            Object cameraInfo, Object properties, Object camera, Object backend, Object helper,
            Object context, Object displayInfo) {
    }
}
