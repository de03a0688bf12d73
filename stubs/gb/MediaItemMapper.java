/* Stand-in for audio_service's map-to-MediaItem conversion (renamed gb.MediaItemMapper): id and title become a playable browser item. */
package gb;

import android.media.MediaDescription;
import android.media.browse.MediaBrowser;

import java.util.Map;

public final class MediaItemMapper {
    public static MediaBrowser.MediaItem toMediaItem(Map map) {
        MediaDescription description = new MediaDescription.Builder().setMediaId((String) map.get("id"))
                .setTitle((CharSequence) map.get("title")).build();
        return new MediaBrowser.MediaItem(description, MediaBrowser.MediaItem.FLAG_PLAYABLE);
    }
}
