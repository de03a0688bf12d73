/*
 * Stand-in for webview_flutter's WebViewClient proxy (renamed): its API registrar.
 */
package webview;

public class FlutterWebViewClient {
    public PigeonRegistrar api;
}
