/* Stand-in for the downloader FrameHashTask kinds 1 and 2 report to: it keeps what was notified and delivered. */
package v;

import java.util.ArrayList;
import java.util.List;

public final class Downloader {
    public final List<Object> delivered = new ArrayList<>();

    public void notifyListener(Request request, long timeMs, Listener listener) {
        delivered.add(listener);
    }

    public void deliverResponse(Request request, long timeMs, w.Response response) {
        delivered.add(response);
    }
}
