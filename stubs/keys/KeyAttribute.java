/* Stand-in for Tink's KeyStatus and KeyMaterialType (renamed; one enum in the code). */
package keys;

public enum KeyAttribute {
    ENABLED, DISABLED, DESTROYED, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
}
