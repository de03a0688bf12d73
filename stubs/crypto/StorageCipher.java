/*
 * Stand-in for flutter_secure_storage's StorageCipher (renamed).
 */
package crypto;

public interface StorageCipher {
    byte[] encrypt(byte[] input) throws Exception;
}
