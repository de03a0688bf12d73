/*
 * Stand-in for the url_launcher plugin class: registered with an engine, it handles the pigeon
 * messages openUrlInApp ([url, ...]: starts WebViewActivity on the url) and closeWebView (sends
 * the "close action" broadcast that the open WebViewActivity's receiver finishes it on).
 */
package io.flutter.plugins.urllauncher;

import android.content.Intent;

import java.util.Collections;
import java.util.List;

public final class UrlLauncherPlugin implements vb.b_2 {
    public UrlLauncherPlugin(pb.c_2 engine) {
        String api = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.";
        new w2.p_2(engine.b.f, api + "openUrlInApp", null, null).k((message, reply) -> {
            engine.c.activity.startActivity(new Intent(engine.c.activity, WebViewActivity.class).putExtra("url", (String) ((List) message).get(0)));
            reply.i(Collections.singletonList(true));
        });
        new w2.p_2(engine.b.f, api + "closeWebView", null, null).k((message, reply) -> {
            engine.c.activity.sendBroadcast(new Intent("close action"));
            reply.i(Collections.singletonList(null));
        });
    }
}
