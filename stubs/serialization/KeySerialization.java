/* Stand-in for Tink's ProtoKeySerialization: type URL, key proto bytes, material type, prefix type, id. */
package serialization;

import com.google.crypto.tink.shaded.protobuf.i_2;

import cryptoapi.MaterialKind;
import cryptoapi.PrefixType;

public final class KeySerialization {
    public final String typeUrl;
    public final i_2 value;
    public final MaterialKind keyMaterialType;
    public final PrefixType outputPrefixType;
    public final Integer idRequirement;

    public KeySerialization(String typeUrl, i_2 value, MaterialKind keyMaterialType, PrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * Nothing is checked here, while Tink's create throws GeneralSecurityException if RAW carries
     * an id or another prefix lacks one.
     */
    public static KeySerialization create(String typeUrl, i_2 value, MaterialKind keyMaterialType, PrefixType outputPrefixType, Integer idRequirement) {
        return new KeySerialization(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
