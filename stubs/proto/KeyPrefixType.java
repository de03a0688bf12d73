/* Stand-in for Tink's OutputPrefixType proto enum. */
package proto;

public enum KeyPrefixType { TINK, LEGACY, RAW, CRUNCHY }
