/*
 * Stand-in for Tink's AesEaxParameters.Variant and AesGcmSivParameters.Variant (renamed).
 */
package aead;

public enum Variant {
    EAX_TINK, EAX_LEGACY, EAX_NO_PREFIX, GCM_SIV_TINK, GCM_SIV_LEGACY, GCM_SIV_NO_PREFIX
}
