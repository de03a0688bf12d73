/* Stand-in for Kotlin's Pair as the record plugin returns it: the encoding session and its format. */
package app.result;

import android.media.MediaFormat;

public final class Entry {
    public final Object first;
    public final MediaFormat second;

    public Entry(Object first, MediaFormat second) {
        this.first = first;
        this.second = second;
    }
}
