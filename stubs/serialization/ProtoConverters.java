/* Stand-in for Tink's proto enum conversions (renamed), by constant name. */
package serialization;

import java.security.GeneralSecurityException;
import keys.KeyAttribute;
import keys.OutputPrefix;
import protos.KeyOutputPrefix;
import protos.ProtoKeyMaterialType;

public final class ProtoConverters {
    public static KeyAttribute fromProtoMaterialType(ProtoKeyMaterialType type) throws GeneralSecurityException {
        try {
            return KeyAttribute.valueOf(type.name());
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Unknown key material type " + type);
        }
    }

    public static ProtoKeyMaterialType toProtoMaterialType(KeyAttribute type) throws GeneralSecurityException {
        try {
            return ProtoKeyMaterialType.valueOf(type.name());
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Unknown key material type " + type);
        }
    }

    public static OutputPrefix fromProtoPrefix(KeyOutputPrefix prefix) throws GeneralSecurityException {
        try {
            return OutputPrefix.valueOf(prefix.name());
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Unknown output prefix type " + prefix);
        }
    }

    public static KeyOutputPrefix toProtoPrefix(OutputPrefix prefix) {
        return KeyOutputPrefix.valueOf(prefix.name());
    }
}
