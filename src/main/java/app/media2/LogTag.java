/*
 * Holds a log tag with an optional message prefix, in one of two modes fixed by the constructor.
 * Level 0 checks the tag length and has no message; level 1 takes both values without checks. log
 * writes an error-level entry prefixed by the message, and getJson parses the message as JSON.
 */
package app.media2;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.util2.ErrorReporter;

import app.bridge.FormatUtil;

public final class LogTag {
    public final int level;
    public final String tag;
    public final String message;

    public LogTag(String tag) {
        this.level = 0;
        int length = tag.length();
        Object[] formatArgs = new Object[]{tag, 23};
        boolean valid;
        // Tags of up to 23 characters pass. A 24-character tag throws an IllegalArgumentException
        // that names the tag and the limit.
        if (length <= 23) {
            valid = true;
        } else {
            valid = false;
        }

        if (!valid) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", formatArgs));
        } else {
            this.tag = tag;
            this.message = null;
        }
    }

    public final JSONObject getJson() {
        String json = this.message;
        // A null or empty message yields null. A message that fails to parse is passed to
        // ErrorReporter and also yields null.
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            try {
                JSONObject result = new JSONObject(json);
                return result;
            } catch (Exception e) {
                ErrorReporter.report(e);
                return null;
            }
        }
    }

    public final void log(String logTag, String text, Exception error) {
        String tag = this.tag;
        // Level 6 is Log.ERROR. The check uses this.tag, while the entry is written under the
        // logTag argument.
        if (Log.isLoggable(tag, 6)) {
            if (this.message != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(this.message);
                builder.append(text);
                text = builder.toString();
            }

            Log.e(logTag, text, error);
        }

    }

    @Override
    public final String toString() {
        switch (this.level) {
            case 1:
                return FormatUtil.concat("<Letter envelop=", this.tag, " body=", this.message, ">");
            default:
                return super.toString();
        }
    }

    public LogTag(String tag, String message) {
        this.level = 1;
        this.tag = tag;
        this.message = message;
    }
}
