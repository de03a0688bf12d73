/* Stand-in for Tink's global serialization registry (renamed). With no parsers registered, a key
 * parses to a LegacyProtoKey, and only such keys serialize back. */
package keys;

import audio.FrameGrabber;
import java.security.GeneralSecurityException;
import serialization.LegacyProtoKey;

public class KeyConfiguration implements KeyParser {
    @Override
    public ParsedKey parseKey(FrameGrabber serialization) {
        return new LegacyProtoKey(serialization);
    }

    @Override
    public FrameGrabber serializeKey(ParsedKey key) throws GeneralSecurityException {
        if (key instanceof LegacyProtoKey) {
            return ((LegacyProtoKey) key).serialization;
        }
        throw new GeneralSecurityException("No serializer for " + key.getClass());
    }
}
