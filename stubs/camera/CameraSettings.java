/* Stand-in for emoji2's MetadataRepo (renamed). */
package camera;

public final class CameraSettings {
}
