/* Stand-in for the camera part of a library session bundle (SessionBundle's second slot). */
package app.util2;

public final class CameraConfig {
}
