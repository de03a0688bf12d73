/*
 * Stand-in for webview_flutter's pigeon reply handler: an error reply to a strong-reference
 * removal is logged.
 */
package webview;

import android.util.Log;

import java.util.List;

public final class EntryMap implements w2.w_2 {
    public final Object a;
    public final int b;

    public EntryMap(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void i(Object reply) {
        if (reply instanceof List && ((List) reply).size() > 1) {
            Log.e("PigeonInstanceManager",
                    "Failed to remove Dart strong reference with identifier: " + ((RemovalReply) a).a);
        }
    }
}
