/* Stand-in for CameraX's ImageCapture.OutputFileResults (renamed); no member is read. */
package b7;

public final class FileResults {
}
