/* Stand-in for Tink's OutputPrefixType (renamed). */
package keys;

public enum OutputPrefix {
    TINK, LEGACY, RAW, CRUNCHY
}
