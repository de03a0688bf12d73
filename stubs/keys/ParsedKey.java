/* Stand-in for Tink's Key (renamed; cryptoapi.CryptoKey), with the default serialization configuration. */
package keys;

public abstract class ParsedKey implements cryptoapi.CryptoKey {
    public static final KeyConfiguration defaultConfiguration = new KeyConfiguration();

    public abstract Integer getIdRequirement();
}
