/* Stand-in for Media3's default analytics collector: it makes event times and keeps the events sent to its listeners. */
package media;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackEventHandler {
    public final queue.MediaPeriodQueue mediaPeriodQueue = new queue.MediaPeriodQueue();
    public final List<Object> events = new ArrayList<>();

    public MediaPeriodId getEventTime(source.MediaPeriod period) {
        return new MediaPeriodId(period);
    }

    public void notifyListeners(MediaPeriodId eventTime, int event, Object data) {
        events.add(data);
    }
}
