/*
 * Stand-in for Media3 Transformer's EditedMediaItem (renamed): the media item and its options; a
 * null media item is a placeholder (gap).
 */
package app.media3;

public class EditedItem {
    public Object mediaItem;
    public Object options;

    public static boolean isPlaceholder(Object mediaItem) {
        return mediaItem == null;
    }
}
