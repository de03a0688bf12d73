/* Stand-in for R8's ordinal helper of enums unboxed to ordinal + 1 (CameraX encoder states). */
package app.camera2;

public final class StringFormatter {
    public static int classify(int state) {
        return state - 1;
    }
}
