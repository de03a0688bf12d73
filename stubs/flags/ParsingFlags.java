/* Stand-in for Tink's global flag (renamed): validateKeysetsOnParsing, off by default. */
package flags;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ParsingFlags {
    public static final ParsingFlags VALIDATE_KEYSETS = new ParsingFlags();
    public final AtomicBoolean value = new AtomicBoolean();
}
