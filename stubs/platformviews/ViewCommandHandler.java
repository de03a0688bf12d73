/* Stand-in for Flutter's PlatformViewsChannel handlers (renamed): the platform view commands. */
package platformviews;

import callbacks.ResizeCallback;

public interface ViewCommandHandler {
    void create(ViewCreationRequest request);

    void createLayerView(ViewCreationRequest request);

    long createTextureView(ViewCreationRequest request);

    void dispose(int viewId);

    void resize(ViewResizeRequest request, ResizeCallback callback);

    void offset(int viewId, double top, double left);

    void onTouch(ViewTouch touch);

    void setDirection(int viewId, int direction);

    void clearFocus(int viewId);

    void setSyncToViewHierarchy(boolean enabled);

    boolean isSurfaceControlEnabled();
}
