/*
 * Deferred work that converts a JSON object into an ordered map and submits it to the subtitle
 * exporter's worker thread, but only if its session is still current. The outcome comes back
 * through SubtitleCallback. That callback receives the same context, preferences, key, JSON and
 * flag, so it can report errors or continue under the same session.
 */
package app.subtitle;

import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ConfigImportTask implements Runnable {
    public final ContextWrapper context;
    public final JSONObject json;
    public final String cacheKey;
    public final SharedPreferences prefs;
    public final boolean flag;

    public ConfigImportTask(ContextWrapper contextWrapper, SharedPreferences sharedPreferences, String cacheKey, JSONObject json, boolean flag) {
        this.context = contextWrapper;
        this.json = json;
        this.cacheKey = cacheKey;
        this.prefs = sharedPreferences;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContextWrapper contextWrapper = this.context;
        String str = this.cacheKey;
        // A task whose cache key no longer names the current session does nothing, so a superseded
        // request never starts an export.
        if (MediaCastServer.isSessionCurrent(contextWrapper, str)) {
            SubtitleExporter subtitleExporter = SubtitleExporter.lock.getInstance(contextWrapper);
            MediaCastServer mediaCastServer = MediaCastServer.INSTANCE;
            JSONObject jsonObject = this.json;
            // A LinkedHashMap keeps insertion order for the exporter.
            LinkedHashMap map = MediaCastServer.jsonObjectToMap(jsonObject);
            SubtitleCallback subtitleCallback = new SubtitleCallback(contextWrapper, this.prefs, str, jsonObject, this.flag);
            // The key argument is null here, whereas MapSaveAction passes a key into the same kind
            // of task.
            subtitleExporter.workerHandler.post(new app.camera2.RunnableTask(subtitleExporter, map, null, subtitleCallback, 3));
        }
    }
}
