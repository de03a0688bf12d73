/*
 * Stand-in for Media3 Transformer's AssetLoader.Factory (renamed): makes a reader for one edited
 * item.
 */
package app.media3;

import android.os.Looper;

public interface ReflectiveFunction {
    MediaReader createReader(EditedItem item, Looper looper, ReaderListener listener, ReaderSettings settings);
}
