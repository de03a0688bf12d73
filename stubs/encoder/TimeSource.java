/* Stand-in for CameraX's TimeProvider (renamed). */
package encoder;

public interface TimeSource {
    long uptimeUs();

    long realtimeUs();
}
