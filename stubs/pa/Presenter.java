/* Stand-in for a library keyed map with its lock (renamed). */
package pa;

import java.util.HashMap;

public final class Presenter {
    public final Object lock = new Object();
    public final HashMap map = new HashMap();
}
