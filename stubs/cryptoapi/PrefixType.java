/* Stand-in for Tink's OutputPrefixType. */
package cryptoapi;

public enum PrefixType { TINK, CRUNCHY, LEGACY, RAW }
