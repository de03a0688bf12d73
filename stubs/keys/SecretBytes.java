/*
 * Stand-in for Tink's SecretBytes (renamed).
 */
package keys;

import bytes.ByteSequence;

public final class SecretBytes {
    public ByteSequence bytes;
}
