/* Stand-in for CameraX's groupable feature types (renamed). */
package featuretypes;

public enum FeatureType {
    DYNAMIC_RANGE, FPS_RANGE, VIDEO_STABILIZATION, IMAGE_FORMAT, RECORDING_QUALITY
}
