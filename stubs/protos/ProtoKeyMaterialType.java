/* Stand-in for Tink's KeyData.KeyMaterialType proto enum (renamed). */
package protos;

public enum ProtoKeyMaterialType {
    UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
}
