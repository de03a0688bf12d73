/* Stand-in for the primitive a Tink legacy key manager builds. */
package cryptoapi;

public interface LegacyPrimitive {
}
