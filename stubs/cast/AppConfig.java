/*
 * Stand-in for a Media3 player setup (renamed): the clock that makes handlers, and the looper they
 * run on.
 */
package cast;

import android.os.Handler;
import android.os.Looper;

import common.HandlerWrapper;

public final class AppConfig {
    public HandlerFactory handlerFactory;
    public Looper looper;

    public interface HandlerFactory {
        HandlerWrapper createHandler(Looper looper, Handler.Callback callback);
    }
}
