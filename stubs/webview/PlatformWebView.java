/*
 * Stand-in for webview_flutter's platform-view WebView, the WebView that the plugin makes when the
 * Dart side asks for one. Robolectric's WebView has no renderer: like one, this view takes its
 * frame and reports each visual state as drawn, and loadUrl fetches the page's main document and
 * tells the WebView's client of a redirect (shouldOverrideUrlLoading; it is followed unless the
 * client takes it), a failed request (no connection: onReceivedError) or an HTTP error status
 * (onReceivedHttpError), or that the page finished.
 */
package webview;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

public final class PlatformWebView extends WebView {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PlatformWebView(Context context) {
        super(context);
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return new PrivateAccess().super_setFrame(left, top, right, bottom);
    }

    @Override
    public void postVisualStateCallback(long requestId, VisualStateCallback callback) {
        // Completion is posted to the view at once, not after a frame is drawn as in Android's
        // WebView.
        post(() -> callback.onComplete(requestId));
    }

    @Override
    public void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        // The main document is then fetched with a plain GET on a new thread, and onPageStarted is
        // never called, unlike Android's WebView.
        load(new Request(url, headers == null ? new HashMap<>() : headers, false));
    }

    void load(Request request) {
        String url = request.url;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                for (Map.Entry<String, String> header : request.getRequestHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                int status = connection.getResponseCode();
                String reason = connection.getResponseMessage();
                String location = connection.getHeaderField("Location");
                String target = location == null ? null : new URL(new URL(url), location).toString();
                connection.disconnect();
                mainHandler.post(() -> {
                    if (status / 100 == 3 && target != null) {
                        Request redirect = new Request(target, request.headers, true);
                        if (!getWebViewClient().shouldOverrideUrlLoading(this, redirect)) {
                            load(redirect);
                        }
                    } else if (status >= 400) {
                        // The response handed to the client has no MIME type, encoding or headers,
                        // and "Error" replaces a missing reason phrase.
                        getWebViewClient().onReceivedHttpError(this, request,
                                new WebResourceResponse(null, null, status, reason == null ? "Error" : reason, null, null));
                    } else {
                        getWebViewClient().onPageFinished(this, url);
                    }
                });
            } catch (IOException e) {
                // Only host lookup, timeout and connection failures get their own codes; any other
                // IOException, SSL failures included, gives ERROR_UNKNOWN.
                int code = e instanceof UnknownHostException ? WebViewClient.ERROR_HOST_LOOKUP
                        : e instanceof SocketTimeoutException ? WebViewClient.ERROR_TIMEOUT
                        : e instanceof ConnectException ? WebViewClient.ERROR_CONNECT : WebViewClient.ERROR_UNKNOWN;
                String description = String.valueOf(e.getMessage());
                mainHandler.post(() -> getWebViewClient().onReceivedError(this, request, new WebResourceError() {
                    @Override
                    public int getErrorCode() {
                        return code;
                    }

                    @Override
                    public CharSequence getDescription() {
                        return description;
                    }
                }));
            }
        }, "webview-load").start();
    }

    /* The main document's request. */
    static final class Request implements WebResourceRequest {
        final String url;
        final Map<String, String> headers;
        final boolean redirect;

        Request(String url, Map<String, String> headers, boolean redirect) {
            this.url = url;
            this.headers = headers;
            this.redirect = redirect;
        }

        public Uri getUrl() { return Uri.parse(url); }
        public boolean isForMainFrame() { return true; }
        public boolean isRedirect() { return redirect; }
        /**
         * Every request reports no gesture and the GET method, whatever started the load.
         */
        public boolean hasGesture() { return false; }
        public String getMethod() { return "GET"; }
        public Map<String, String> getRequestHeaders() { return headers; }
    }
}
