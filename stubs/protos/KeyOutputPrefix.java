/* Stand-in for Tink's OutputPrefixType proto enum (renamed). */
package protos;

public enum KeyOutputPrefix {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
