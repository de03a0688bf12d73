/*
 * Stand-in for the share_plus plugin class: registered with an engine, it adds its activity-result
 * listener (plus.share.activity.SharePlusResultListener, the app's) to the engine's activity
 * and handles "share" on dev.fluttercommunity.plus/share: the text goes to the system share sheet,
 * started for result 22643 with SharePlusPendingIntent as the chooser's callback, and the listener
 * answers the call, with the app the user chose, when the sheet returns.
 */
package dev.fluttercommunity.plus.share;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;

import plus.share.activity.SharePlusResultListener;

public final class SharePlusPlugin implements vb.b_2, zb.m_2 {
    public final pb.c_2 engine;
    public final SharePlusResultListener listener = new SharePlusResultListener();

    public SharePlusPlugin(pb.c_2 engine) {
        this.engine = engine;
        listener.handled = new AtomicBoolean(true);
        engine.c.listeners.add(listener);
        new w2.p_2(engine.b.f, "dev.fluttercommunity.plus/share").l(this);
    }

    @Override
    public void n(yb.b_2 call, app.subtitle.ImportReply result) {
        if (!"share".equals(call.b)) {
            result.notImplemented();
            return;
        }
        listener.pendingResult = result;
        listener.handled.set(false);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, (String) call.h("text")).putExtra(Intent.EXTRA_SUBJECT, (String) call.h("subject"));
        SharePlusPendingIntent.a = "";
        PendingIntent chosen = PendingIntent.getBroadcast(engine.c.activity, 0, new Intent(engine.c.activity, SharePlusPendingIntent.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        engine.c.activity.startActivityForResult(Intent.createChooser(send, null, chosen.getIntentSender()), 22643);
    }
}
