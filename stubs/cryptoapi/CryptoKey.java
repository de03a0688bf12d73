/* Stand-in for Tink's Key. */
package cryptoapi;

public interface CryptoKey {
}
