/*
 * Stand-in for a camera-pipe camera source (renamed); only held.
 */
package cameracompat;

public class CameraSource {
}
