/*
 * Runs an import step off the UI thread and reports the outcome through runOnUiThread, always
 * returning UnitValue.INSTANCE. Mode 0 reads a chosen file into a map with importTree and
 * releases the URI on every handled outcome; any other mode scans a directory with
 * scanImportDirectory. Each caught exception type maps to its own UI task. Both modes clear the
 * activity's currentStream only while it still holds this task's token.
 */
package app.subtitle;

import android.net.Uri;

import plugin.ExportCallback;
import app.camera2.RunnableTask;
import app.cast.DispatchTask;

import com.jaltetro.english.MainActivity;

import core.UnitValue;
import functions.Supplier;

import java.util.Map;

public final class ImportTask2 implements Supplier {
    public final int mode;
    public final MainActivity activity;
    public final ExportCallback callback;
    public final Uri uri;
    /**
     * Passed to the read or scan, and compared by identity against activity.currentStream in
     * finally.
     */
    public final CancellableStream token;

    public ImportTask2(MainActivity activity, Uri uri, CancellableStream token, ExportCallback result, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.uri = uri;
        this.token = token;
        this.callback = result;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                MainActivity activity = this.activity;
                Uri uri = this.uri;
                CancellableStream token = this.token;
                ExportCallback callback = this.callback;
                byte[] header = MainActivity.SQLITE_HEADER;

                try {
                    try {
                        // releaseImportUri is called in each branch before the UI post, so every
                        // handled outcome releases the URI first.
                        Map map = activity.importTree(uri, token);
                        activity.releaseImportUri(uri);
                        activity.runOnUiThread(new DispatchTask(activity, callback, map, 6));
                    } catch (CastException e) {
                        activity.releaseImportUri(uri);
                        activity.runOnUiThread(new DispatchTask(activity, callback, e, 7));
                    } catch (SecurityException e) {
                        activity.releaseImportUri(uri);
                        activity.runOnUiThread(new ImportErrorTask(activity, callback, 4));
                    } catch (Exception e) {
                        activity.releaseImportUri(uri);
                        activity.runOnUiThread(new ImportErrorTask(activity, callback, 5));
                    }
                } finally {
                    // Only clear the token if no newer import replaced it
                    if (activity.currentStream == token) {
                        activity.currentStream = null;
                    }
                }
                return UnitValue.INSTANCE;
            default:
                MainActivity activity2 = this.activity;
                Uri uri2 = this.uri;
                CancellableStream token2 = this.token;
                ExportCallback callback2 = this.callback;
                byte[] header2 = MainActivity.SQLITE_HEADER;

                try {
                    try {
                        // Unlike mode 0, the scan path never calls releaseImportUri, and the token
                        // also goes to the success task.
                        StagedDirectory scannedDirectory = activity2.scanImportDirectory(uri2, token2);
                        activity2.runOnUiThread(new RunnableTask(activity2, callback2, token2, scannedDirectory, 1));
                    } catch (ScanLimitException e) {
                        // Each failure passes a distinct code to ImportErrorTask: 0 to 3 here, and 4 and 5
                        // in mode 0.
                        activity2.runOnUiThread(new ImportErrorTask(activity2, callback2, 0));
                    } catch (ImportException e) {
                        activity2.runOnUiThread(new ImportErrorTask(activity2, callback2, 1));
                    } catch (SecurityException e) {
                        activity2.runOnUiThread(new ImportErrorTask(activity2, callback2, 2));
                    } catch (Exception e) {
                        activity2.runOnUiThread(new ImportErrorTask(activity2, callback2, 3));
                    }
                } finally {
                    // Only clear the token if no newer import replaced it
                    if (activity2.currentStream == token2) {
                        activity2.currentStream = null;
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
