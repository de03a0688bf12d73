/*
 * Stand-in for a CameraX config holder (renamed); only cast to.
 */
package app.camera2;

public final class ConfigHolder {
}
