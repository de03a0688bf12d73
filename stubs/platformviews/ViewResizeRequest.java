/* Stand-in for Flutter's PlatformViewResizeRequest (renamed). */
package platformviews;

public final class ViewResizeRequest {
    public int viewId;
}
