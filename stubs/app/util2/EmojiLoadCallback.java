/* Stand-in for EmojiCompat's MetadataRepoLoaderCallback (also LoadCallback). */
package app.util2;

public interface EmojiLoadCallback extends LoadCallback {
    void onLoaded(app.camera2.EmojiMetadataRepo metadata);
}
