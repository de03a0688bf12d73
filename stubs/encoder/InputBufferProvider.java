/* Stand-in for CameraX's BufferProvider (renamed). */
package encoder;

public interface InputBufferProvider {
}
