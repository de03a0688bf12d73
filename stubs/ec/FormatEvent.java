/* Stand-in for a CameraX encoder event (renamed) carrying an output format. */
package ec;

import android.media.MediaFormat;

public final class FormatEvent {
    public final MediaFormat format;
    public final int kind;

    public FormatEvent(MediaFormat format, int kind) {
        this.format = format;
        this.kind = kind;
    }
}
