/* Stand-in for Flutter's PlatformViewCreationRequest (renamed). */
package platformviews;

import java.nio.ByteBuffer;

public final class ViewCreationRequest {
    public int viewId;
    public String viewType;
    public int direction;
    public ByteBuffer params;
}
