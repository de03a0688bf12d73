/*
 * Stand-in for a CameraX constant value type (renamed); only read.
 */
package app.camera2;

public final class e1_2 {
}
