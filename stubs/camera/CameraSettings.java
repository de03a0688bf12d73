/* Stand-in for emoji2's MetadataRepo (renamed); app.camera2.EmojiMetadataRepo extends it. */
package camera;

public class CameraSettings {
}
