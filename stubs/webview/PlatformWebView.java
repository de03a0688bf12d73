/*
 * Stand-in for webview_flutter's platform-view WebView, the WebView that the plugin makes when the
 * Dart side asks for one. Robolectric's WebView has no renderer: like one, this view takes its
 * frame and reports each visual state as drawn.
 */
package webview;

import android.content.Context;
import android.webkit.WebView;

public final class PlatformWebView extends WebView {
    public PlatformWebView(Context context) {
        super(context);
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return new PrivateAccess().super_setFrame(left, top, right, bottom);
    }

    @Override
    public void postVisualStateCallback(long requestId, VisualStateCallback callback) {
        post(() -> callback.onComplete(requestId));
    }
}
