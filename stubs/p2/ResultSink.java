/* Stand-in for audio_service's media-browser result (renamed p2.ResultSink): success with the items, or fail. */
package p2;

import android.os.Bundle;

import java.util.List;

public interface ResultSink {
    void success(List items);

    void fail(Bundle extras);
}
