/* Stand-in for Tink's legacy full MAC built from a registry primitive. */
package macimpl;

import cryptoapi.LegacyPrimitive;

public final class LegacyMac {
    public final LegacyPrimitive primitive;
    public final byte[] outputPrefix;

    public LegacyMac(LegacyPrimitive primitive, byte[] outputPrefix) {
        this.primitive = primitive;
        this.outputPrefix = outputPrefix;
    }
}
