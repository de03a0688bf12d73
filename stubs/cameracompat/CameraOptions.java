/*
 * Stand-in for camera-pipe camera options (renamed); only held.
 */
package cameracompat;

public class CameraOptions {
}
