/*
 * Casts the next episode to a DLNA renderer. It rebuilds the renderer details from preferences,
 * starts serving the media and subtitles through the cast server, then sends SetAVTransportURI and
 * Play over SOAP and records playback. Between network steps it rechecks that the session for udn
 * is still current and, before starting and before Play, that the sleep timer has not expired. A
 * superseded or timed-out session therefore stops without sending further requests. Any exception
 * ends in a single reportError call with a user-facing message.
 */
package app.subtitle;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

public final class ContinuationTask implements Runnable {
    public final ContextWrapper context;
    public final SharedPreferences preferences;
    public final String sleepUdn;
    public final JSONObject sleepSnapshot;
    public final String sleepMediaPath;
    /**
     * When true, mediaPath is a local file served through the cast server; when false, it is used
     * directly as the media URI.
     */
    public final boolean sleepUiDescriptor;
    /**
     * When true, no subtitle file is sent; the log line labels this case as burned.
     */
    public final boolean sleepDescriptor;

    public ContinuationTask(ContextWrapper context, SharedPreferences sharedPreferences, boolean uiDescriptor, String mediaPath, boolean descriptor, JSONObject snapshot, String udn) {
        this.context = context;
        this.preferences = sharedPreferences;
        this.sleepUiDescriptor = uiDescriptor;
        this.sleepMediaPath = mediaPath;
        this.sleepDescriptor = descriptor;
        this.sleepSnapshot = snapshot;
        this.sleepUdn = udn;
    }

    @Override
    public final void run() {
        ContextWrapper context = this.context;
        SharedPreferences sharedPreferences = this.preferences;
        boolean uiDescriptor = this.sleepUiDescriptor;
        String mediaPath = this.sleepMediaPath;
        boolean descriptor = this.sleepDescriptor;
        JSONObject snapshot = this.sleepSnapshot;
        String udn = this.sleepUdn;
        // A stale session returns silently, with no error report.
        if (MediaCastServer.isSessionCurrent(context, udn)) {
            MediaCastServer mediaCastServer = MediaCastServer.INSTANCE;
            if (mediaCastServer.isSleepTimerExpired(context)) {
                mediaCastServer.stopForSleep(context);
                return;
            }
            try {
                // Missing or null preference values become empty strings, and controlUrl is passed
                // to sendSoapAction as it is.
                String string = sharedPreferences.getString("controlUrl", "");
                String location = "";
                if (string == null) {
                    string = location;
                }
                String string2 = sharedPreferences.getString("friendlyName", "");
                if (string2 == null) {
                    string2 = location;
                }
                String string3 = sharedPreferences.getString("modelName", "");
                if (string3 == null) {
                    string3 = location;
                }
                String string4 = sharedPreferences.getString("location", "");
                if (string4 != null) {
                    location = string4;
                }
                // Only a served local file gets a path; a direct URI is passed as null.
                String localPath = uiDescriptor ? mediaPath : null;
                // subtitleSrt is also skipped when the gd.j_2.l check on its text holds.
                String subtitleSrt = (descriptor || gd.j_2.l(snapshot.optString("subtitleSrt"))) ? null : snapshot.optString("subtitleSrt");
                // mediaPath must be non-null here; a null throws and is reported through the catch
                // below.
                String name = new File(mediaPath).getName();
                Map startCast = mediaCastServer.startCast(context, localPath, subtitleSrt, name);
                String mediaUri;
                if (uiDescriptor) {
                    mediaUri = (String) startCast.get("mediaUri");
                    // A served file whose result has no mediaUri aborts with an error.
                    if (mediaUri == null) {
                        throw new IllegalStateException("媒体服务不可用");
                    }
                } else {
                    mediaUri = mediaPath;
                }
                String title = snapshot.optString("title");
                String buildDidlMetadata = MediaCastServer.buildDidlMetadata(title, mediaUri, MediaCastServer.mimeTypeForPath(mediaPath), (String) startCast.get("subtitleUri"));
                if (MediaCastServer.isSessionCurrent(context, udn)) {
                    // A null SOAP reply counts as a failure and is turned into an exception so
                    // that it reaches reportError.
                    if (!(MediaCastServer.sendSoapAction(string, "SetAVTransportURI", nc.u_2.c(new mc.d_2("CurrentURI", mediaUri), new mc.d_2("CurrentURIMetaData", buildDidlMetadata))) != null)) {
                        throw new IllegalStateException("Check failed.");
                    } else if (MediaCastServer.isSessionCurrent(context, udn)) {
                        if (mediaCastServer.isSleepTimerExpired(context)) {
                            mediaCastServer.stopForSleep(context);
                            return;
                        }
                        Map playArgs = Collections.singletonMap("Speed", "1");
                        if (!(MediaCastServer.sendSoapAction(string, "Play", playArgs) != null)) {
                            throw new IllegalStateException("Check failed.");
                        } else if (MediaCastServer.isSessionCurrent(context, udn)) {
                            String sourceId = snapshot.optString("sourceId");
                            mediaCastServer.startPlayback(context, string2, string3, location, string, sourceId, mediaUri, title);
                            // Cleared only once playback has been recorded; early returns and
                            // errors leave it unchanged.
                            MediaCastServer.nextPreparing = false;
                            Log.i("ExampleCastServer", "Native continuation source=" + snapshot.optString("sourceId") + " burned=" + descriptor);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, including the failed checks above, reports one error for this udn.
                MediaCastServer.reportError(sharedPreferences, context, udn, "下一集投屏失败，请检查接收端后重试");
            }
        }
    }
}
