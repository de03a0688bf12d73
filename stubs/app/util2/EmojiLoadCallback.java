/* Stand-in for EmojiCompat's MetadataRepoLoaderCallback. */
package app.util2;

public interface EmojiLoadCallback {
    void onLoaded(app.camera2.EmojiMetadataRepo metadata);

    void onFailed(Throwable error);
}
