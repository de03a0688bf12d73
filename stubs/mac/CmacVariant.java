/*
 * Stand-in for Tink's AesCmacParameters.Variant (renamed).
 */
package mac;

public enum CmacVariant {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
