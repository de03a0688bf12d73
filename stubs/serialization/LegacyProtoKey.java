/* Stand-in for Tink's LegacyProtoKey (renamed): a key kept as its serialization, whose first slot
 * is the id requirement. */
package serialization;

import audio.FrameGrabber;
import keys.ParsedKey;

public final class LegacyProtoKey extends ParsedKey {
    public final FrameGrabber serialization;

    public LegacyProtoKey(FrameGrabber serialization) {
        this.serialization = serialization;
    }

    @Override
    public Integer getIdRequirement() {
        return (Integer) serialization.first;
    }
}
