/* Stand-in for Flutter's PlatformViewTouch (renamed). */
package platformviews;

public final class ViewTouch {
    public int viewId;
}
