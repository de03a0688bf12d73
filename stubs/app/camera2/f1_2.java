/*
 * Stand-in for a CameraX constants holder (renamed): C a constant.
 */
package app.camera2;

public final class f1_2 {
    public static final e1_2 C = new e1_2();
}
