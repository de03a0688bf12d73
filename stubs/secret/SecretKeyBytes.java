/* Stand-in for Tink's SecretBytes: a private copy of key bytes. */
package secret;

public final class SecretKeyBytes {
    public final byte[] bytes;

    public SecretKeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretKeyBytes copyFrom(byte[] bytes) {
        return new SecretKeyBytes(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
