/*
 * Stand-in for CameraX's target name lookup (renamed).
 */
package app.store;

public final class TargetNames {
    public static String nameOf(int target) {
        switch (target) {
            case 1:
                return "PREVIEW";
            case 2:
                return "VIDEO_CAPTURE";
            case 4:
                return "IMAGE_CAPTURE";
            default:
                return "UNKNOWN";
        }
    }
}
