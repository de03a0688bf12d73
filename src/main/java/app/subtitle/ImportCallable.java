/*
 * Loads subtitles for a session on the calling thread and posts the outcome to the UI thread
 * through the callback. Success posts a CastTask carrying the map, and a permission denial posts a
 * CastErrorTask. A CastException is posted in a CastTask, and any other exception posts a
 * ReplyErrorRunnable. The method always returns UnitValue.INSTANCE.
 */
package app.subtitle;

import cast.CastErrorTask;
import app.cast.CastTask;
import com.jaltetro.english.MainActivity;
import functions.Supplier;
import lang.UnitValue;

import java.util.Map;

public final class ImportCallable implements Supplier {
    public final MainActivity activity;
    public final CancellableStream session;
    public final Callback callback;
    /**
     * Passed on only to CastErrorTask; the other outcomes ignore it.
     */
    public final boolean notifyOnError;

    public ImportCallable(MainActivity activity, CancellableStream session, Callback callback, boolean notifyOnError) {
        this.activity = activity;
        this.session = session;
        this.callback = callback;
        this.notifyOnError = notifyOnError;
    }

    @Override
    public final Object get() {
        MainActivity activity = this.activity;
        CancellableStream session = this.session;
        Callback callback = this.callback;
        boolean notifyOnError = this.notifyOnError;
        byte[] header = MainActivity.SQLITE_HEADER;
        try {
            try {
                // keeps the checked exception catchable below
                if (false) {
                    throw (PermissionDeniedException) null;
                }
                Map map = activity.importFromEudicDirectories(session);
                activity.runOnUiThread(new CastTask(callback, map, 21));
            } catch (PermissionDeniedException e) {
                activity.runOnUiThread(new CastErrorTask(notifyOnError, activity, callback, e));
            } catch (CastException castError) {
                activity.runOnUiThread(new CastTask(callback, castError, 22));
            } catch (Exception unused) {
                activity.runOnUiThread(new ReplyErrorRunnable(callback, 0));
            }
            return UnitValue.INSTANCE;
        } finally {
            // Clears currentStream only while it still refers to this session, so a newer session
            // registered meanwhile stays in place; this runs on success and failure alike.
            if (activity.currentStream == session) {
                activity.currentStream = null;
            }
        }
    }
}
