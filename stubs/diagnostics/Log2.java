/* Stand-in for Media3's short-read warning outline (renamed). */
package diagnostics;

import android.util.Log;

public final class Log2 {
    public static void logShortRead(int position, int limit) {
        Log.w("Id3Reader", "Short read at " + position + ", limit " + limit);
    }
}
