/*
 * Stand-in for camera-pipe's FrameNumber.toString (renamed).
 */
package values;

public final class MimeTypes {
    public static String format(long frameNumber) {
        return "FrameNumber(value=" + frameNumber + ")";
    }
}
