/*
 * Stand-in for a merged call object (renamed app.subtitle.e1_2); kind 2 adds a track format to the
 * Media3 muxer held by a DispatchHolder and returns its index, other kinds return null.
 */
package app.subtitle;

import app.camera.core.DispatchHolder;

import java.util.ArrayList;

public final class e1_2 {
    public final Object a;
    public final Object b;
    public final int c;

    public e1_2(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public Object b() throws Exception {
        if (c != 2) {
            return null;
        }
        ArrayList tracks = ((h.j0_2) ((DispatchHolder) a).first).d;
        tracks.add(b);
        return tracks.size() - 1;
    }
}
