/* Stand-in for one timeline entry of Media3's sequence looping: its periods. */
package app.media3;

import java.util.ArrayList;

public final class TimelineEntry {
    public final ArrayList periods = new ArrayList();
}
