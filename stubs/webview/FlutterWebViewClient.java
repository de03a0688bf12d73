/*
 * Stand-in for webview_flutter's WebViewClient proxy (renamed): the WebViewClient that the Dart
 * side makes, with its API registrar. The WebView's errors and requests go to the Dart side on
 * the main thread through the app's callbacks: form resubmission, SSL, request and HTTP
 * errors (app.camera2.RunnableTask 7-10), client certificate request and URL loading
 * (app.cast.DispatchTask 19-20).
 */
package webview;

import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.camera2.RunnableTask;
import app.cast.DispatchTask;

public class FlutterWebViewClient extends WebViewClient {
    public PigeonRegistrar api;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FlutterWebViewClient() {
    }

    public FlutterWebViewClient(PigeonRegistrar api) {
        this.api = api;
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        mainHandler.post(new RunnableTask(this, view, dontResend, resend, 7));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        mainHandler.post(new RunnableTask(this, view, handler, error, 8));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        mainHandler.post(new RunnableTask(this, view, request, error, 9));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        mainHandler.post(new RunnableTask(this, view, request, response, 10));
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        mainHandler.post(new DispatchTask(this, view, request, 19));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        mainHandler.post(new DispatchTask(this, view, request, 20));
        return false;
    }
}
