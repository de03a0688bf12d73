/*
 * Receives the result of a subtitle export started under a session key and turns it into either a
 * reported error or the next step. Each failure path passes the preferences, context and key to
 * MediaCastServer.reportError along with a user-facing message. A usable result is passed to a
 * ContinuationTask on the control executor, together with the stored flag and JSON.
 */
package app.subtitle;

import android.content.ContextWrapper;
import android.content.SharedPreferences;

import org.json.JSONObject;

public final class SubtitleCallback implements channels.ExportCallback {
    public final SharedPreferences prefs;
    public final ContextWrapper context;
    public final String key;
    public final boolean flag;
    public final JSONObject json;

    public SubtitleCallback(ContextWrapper contextWrapper, SharedPreferences sharedPreferences, String key, JSONObject json, boolean flag) {
        this.prefs = sharedPreferences;
        this.context = contextWrapper;
        this.key = key;
        this.flag = flag;
        this.json = json;
    }

    @Override // channels.ExportCallback
    public final void onUnavailable() {
        MediaCastServer.reportError(this.prefs, this.context, this.key, "字幕合成暂不可用");
    }

    @Override // channels.ExportCallback
    public final void onError(String code, String message, Object details) {
        code.getClass();
        // The message depends only on whether code equals insufficient_space; code must be
        // non-null.
        MediaCastServer.reportError(this.prefs, this.context, this.key, code.equals("insufficient_space") ? "字幕合成空间不足，请清理缓存后重试" : "字幕合成失败，请重试下一集");
    }

    @Override // channels.ExportCallback
    public final void onSuccess(Object obj) {
        // Only a non-blank String counts as success, and a null, blank or non-String result is
        // reported as a failure.
        String str = obj instanceof String ? (String) obj : null;
        SharedPreferences sharedPreferences = this.prefs;
        ContextWrapper contextWrapper = this.context;
        String key = this.key;
        if (str != null && !gd.StringUtil.isBlank(str)) {
            // The continuation runs on the control executor rather than inside this callback; the
            // literal true is passed alongside the stored flag.
            MediaCastServer.controlExecutor.execute(new ContinuationTask(contextWrapper, sharedPreferences, this.flag, str, true, this.json, key));
        } else {
            MediaCastServer.reportError(sharedPreferences, contextWrapper, key, "字幕合成失败，请重试");
        }
    }
}
