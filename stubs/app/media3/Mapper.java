/* Stand-in for Media3's edited media item as held in a sequence, and the track types a sequence supports (audio 1, video 2). */
package app.media3;

import java.util.Set;

public final class Mapper {
    public static final Set<Integer> supportedTrackTypes = Set.of(1, 2);
}
