/*
 * Runs an Alipay payment off the UI thread and reports the outcome through a ResultCallback. A
 * type 0 task calls PayTask.payV2 with the order string, then posts a new type 1 task to the
 * activity's UI thread. That new task reuses the orderInfo field to carry the returned
 * resultStatus. The type 1 task clears the manager's pending flag and, unless the manager was
 * canceled, turns the status into one callback call.
 */
package app.subtitle;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import common.EqualityUtil;
import outcome.Failure;

public final class AlipayPayTask implements Runnable {
    public final int type;
    public final MembershipManager delegate;
    public final String orderInfo;
    public final ResultCallback callback;

    public AlipayPayTask(MembershipManager membershipManager, String str, ResultCallback callback, int type) {
        this.type = type;
        this.delegate = membershipManager;
        this.orderInfo = str;
        this.callback = callback;
    }

    // Type 0 runs the payment and posts its status back; type 1 reports that status on the UI thread.
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MembershipManager membershipManager = this.delegate;
                Activity activity = membershipManager.activity;
                String str = this.orderInfo;
                Object status;
                try {
                    status = (String) new PayTask(activity).payV2(str, true).get("resultStatus");
                } catch (Throwable e) {
                    status = new Failure(e);
                }
                // Any throwable from the SDK becomes a null status, which the type 1 branch
                // reports as ALIPAY_UNAVAILABLE.
                if (status instanceof Failure) {
                    status = null;
                }
                activity.runOnUiThread(new AlipayPayTask(membershipManager, (String) status, this.callback, 1));
                return;
            default:
                MembershipManager membershipManager2 = this.delegate;
                // pending is cleared before the canceled check, so it is reset whether or not the
                // callback is called.
                membershipManager2.pending = false;
                if (!membershipManager2.canceled) {
                    String str2 = this.orderInfo;
                    // Status "6001" maps to "canceled"; any other non-null status, whatever it
                    // says, maps to "returned".
                    if (EqualityUtil.areEqual(str2, "6001")) {
                        this.callback.onSuccess("canceled");
                        return;
                    } else if (str2 != null) {
                        this.callback.onSuccess("returned");
                        return;
                    } else {
                        this.callback.onError("ALIPAY_UNAVAILABLE", (String) null, (Object) null);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
