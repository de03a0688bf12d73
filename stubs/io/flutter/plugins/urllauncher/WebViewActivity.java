/*
 * Stand-in for the url_launcher plugin's WebViewActivity (the in-app web page): it shows the url
 * extra in a WebView and, while it lives, its close receiver (app.subtitle.ScreenReceiver kind 1,
 * the app's) finishes it on the plugin's "close action" broadcast.
 */
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.webkit.WebView;

import app.subtitle.ScreenReceiver;

public final class WebViewActivity extends Activity {
    public final ScreenReceiver closeReceiver = new ScreenReceiver(this, 1);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WebView webView = new WebView(this);
        webView.loadUrl(getIntent().getStringExtra("url"));
        setContentView(webView);
        registerReceiver(closeReceiver, new IntentFilter("close action"), RECEIVER_EXPORTED);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}
