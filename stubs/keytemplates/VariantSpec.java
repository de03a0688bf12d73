/* Stand-in for Tink's parameters Variant (renamed). */
package keytemplates;

public final class VariantSpec {
}
