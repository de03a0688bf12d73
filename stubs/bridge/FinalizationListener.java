/* Stand-in for webview_flutter's finalization listener: api is the pigeon API it reports to. */
package bridge;

public final class FinalizationListener {
    public Object api;
}
