/* Stand-in for ResourcesCompat's statics (renamed s1.j_2): TypedValue per thread, ColorStateList cache, its lock. */
package s1;

import java.util.WeakHashMap;

public final class j_2 {
    public static final ThreadLocal a = new ThreadLocal();
    public static final WeakHashMap b = new WeakHashMap(0);
    public static final Object c = new Object();
}
