/* Stand-in for Tink's Key (renamed), with the default serialization configuration. */
package keys;

public abstract class ParsedKey {
    public static final KeyConfiguration defaultConfiguration = new KeyConfiguration();

    public abstract Integer getIdRequirement();
}
