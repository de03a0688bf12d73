/* Stand-in for Tink's HashType proto enum (same constants as Tink's generated enum). */
package proto;

public enum HashTypeProto { UNKNOWN_HASH, SHA1, SHA384, SHA256, SHA512, SHA224 }
