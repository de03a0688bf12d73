/*
 * Stand-in for the camerax plugin's pigeon LiveDataSupportedType (renamed).
 */
package ec;

public enum c0_2 {
    CAMERA_STATE,
    ZOOM_STATE
}
