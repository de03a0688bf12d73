/* Stand-in for Tink's lenient keyset-parsing configuration (renamed). */
package keys;

public final class KeyFormatConfig extends KeyConfiguration {
}
