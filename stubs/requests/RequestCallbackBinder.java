/* Stand-in for a Play services status callback binder (renamed): a reply completes the task. */
package requests;

import android.os.Binder;
import android.os.Parcel;
import taskcompletion.TaskSource;

public final class RequestCallbackBinder extends Binder {
    public final TaskSource taskSource;

    public RequestCallbackBinder(TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        taskSource.task.setResult(null);
        return true;
    }
}
