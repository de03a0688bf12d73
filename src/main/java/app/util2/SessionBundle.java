/*
 * Copies fields b, c and d of a w_2 into three final fields by cast; a value of another type
 * throws ClassCastException.
 */
package app.util2;

import android.support.v4.media.session.w_2;

public final class SessionBundle {
    public final SessionMedia sessionMedia;
    public final CameraConfig sessionCamera;
    public final TrialRecord sessionSurface;

    public SessionBundle(w_2 builder) {
        this.sessionMedia = (SessionMedia) builder.b;
        this.sessionCamera = (CameraConfig) builder.c;
        this.sessionSurface = (TrialRecord) builder.d;
    }
}
