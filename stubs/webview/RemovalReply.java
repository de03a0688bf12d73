/* Stand-in for webview_flutter's removeStrongReference result handler: a the instance id. */
package webview;

public final class RemovalReply {
    public final long a;
    public final int b;

    public RemovalReply(long a, int b) {
        this.a = a;
        this.b = b;
    }
}
