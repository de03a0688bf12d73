/* Stand-in for CameraX's capture request (renamed): id and the tag it carries. */
package capture;

import java.util.List;

public final class ImageSpec {
    public int requestId;
    public String tagKey;
    public List tagValues;
}
