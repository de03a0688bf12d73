/*
 * Stand-in for the Alipay SDK's timed task runner (renamed): runs the task and gives its result,
 * or null when it fails.
 */
package risk;

import java.util.concurrent.TimeUnit;

import biz.RequestContext;
import sdk.SdkConfig;

public final class TaskRunner {
    public static Object runWithTimeout(int kind, long timeout, TimeUnit unit, SdkConfig callback, TokenTask task, boolean flag, long wait, TimeUnit waitUnit, RequestContext requestContext, boolean report) {
        try {
            return task.call();
        } catch (Exception e) {
            return null;
        }
    }
}
