/*
 * Stand-in for EmojiCompat's MetadataRepoLoaderCallback (renamed).
 */
package app.util2;

public interface LoadCallback {
    void onFailed(Throwable error);
}
