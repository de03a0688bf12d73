/* Another name of Kotlin's Pair (mc.d_2) as the record plugin returns it: the encoding session and its format. */
package app.result;

import android.media.MediaFormat;

public final class Entry extends mc.d_2 {
    public final Object first;
    public final MediaFormat second;

    public Entry(Object first, MediaFormat second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
