/*
 * Stand-in for datatransport's Uploader (renamed): the parts it was built from (also upload.Uploader).
 */
package transport;

import completion.TaskCompleter;
import misc.TrialArgs;
import scheduling.SchedulerContext;
import sdk.SdkConfig;
import workers.WorkTracker;

/**
 * This stub only keeps the parts it is built from and uploads nothing, unlike datatransport's
 * Uploader.
 */
public final class TransportUploader extends upload.Uploader {
    public final SdkConfig config;
    public final WorkTracker tracker;
    public final SchedulerContext schedulerContext;
    public final TrialArgs args;
    public final TaskCompleter completer;

    public TransportUploader(SdkConfig config, WorkTracker tracker, SchedulerContext schedulerContext, TrialArgs args, TaskCompleter completer) {
        this.config = config;
        this.tracker = tracker;
        this.schedulerContext = schedulerContext;
        this.args = args;
        this.completer = completer;
    }
}
