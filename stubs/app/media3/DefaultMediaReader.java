/*
 * Stand-in for Media3 Transformer's ExoPlayerAssetLoader (renamed); holds what it is built with.
 */
package app.media3;

import android.content.Context;

public class DefaultMediaReader implements MediaReader {
    public final Context context;
    public final EditedItem item;
    public final ReaderListener listener;

    public DefaultMediaReader(Context context, EditedItem item, ReaderListener listener, loader.LoaderSource source, Object config) {
        this.context = context;
        this.item = item;
        this.listener = listener;
    }
}
