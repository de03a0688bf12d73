/*
 * Stand-in for camera2-pipe's CameraGraph.Config (renamed v.j_2): a camera id, h operating mode, k
 * extra outputs.
 */
package v;

import java.util.List;

public final class j_2 {
    public String a;
    public int h;
    public List k;
}
