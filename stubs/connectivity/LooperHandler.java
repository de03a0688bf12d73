/* Stand-in for Media3's SystemHandlerWrapper: common.HandlerWrapper. */
package connectivity;

import android.os.Handler;

public final class LooperHandler extends common.HandlerWrapper {
    public LooperHandler(Handler handler) {
        super(handler);
    }
}
