/*
 * Stand-in for a camera-pipe camera-id cache (renamed): f active, b lock, c value, e count, d
 * entries.
 */
package n;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public boolean f;
    public final Object b = new Object();
    public Object c;
    public int e;
    public final List d = new ArrayList();
}
