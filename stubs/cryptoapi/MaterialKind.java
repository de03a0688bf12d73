/* Stand-in for Tink's KeyMaterialType. */
package cryptoapi;

public enum MaterialKind { SYMMETRIC }
