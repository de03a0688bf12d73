/*
 * Stand-in for a frame handed to a start/stop delegate (renamed).
 */
package app.media;

public final class CaptureFrame {
}
