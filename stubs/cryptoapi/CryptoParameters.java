/* Stand-in for Tink's Parameters. */
package cryptoapi;

public interface CryptoParameters {
}
