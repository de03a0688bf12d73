/*
 * Stand-in for Media3's Mp4Muxer as CameraX uses it (renamed h.j0_2): b started, c finished (a()
 * finishes it), d the added track formats, e its metadata collector.
 */
package h;

import java.util.ArrayList;

public final class j0_2 {
    public boolean b;
    public boolean c;
    public final ArrayList d = new ArrayList();
    public Object e;

    public void a() {
        c = true;
    }
}
