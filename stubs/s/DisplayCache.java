/* Stand-in for a display-metrics cache (library code): the display and metrics read under lock, cleared when displays change. */
package s;

import android.util.DisplayMetrics;
import android.view.Display;

public final class DisplayCache {
    public final Object lock = new Object();
    public Display cachedDisplay;
    public DisplayMetrics cachedMetrics;
}
