/* Stand-in for EmojiCompat's MetadataRepoLoaderCallback (LoadCallback is its other name). */
package app.util2;

public interface EmojiLoadCallback extends LoadCallback {
    void onLoaded(app.camera2.EmojiMetadataRepo metadata);
}
