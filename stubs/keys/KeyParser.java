/* Stand-in for Tink's serialization registry contract (renamed): key to serialization and back. */
package keys;

import audio.FrameGrabber;
import java.security.GeneralSecurityException;

public interface KeyParser {
    ParsedKey parseKey(FrameGrabber serialization) throws GeneralSecurityException;

    FrameGrabber serializeKey(ParsedKey key) throws GeneralSecurityException;
}
