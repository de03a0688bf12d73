/*
 * Holds the registry entries that serialize and parse SIV keys and parameters, plus the mapping
 * between SivVariant and PrefixType in both directions. All static fields are built once when the
 * class is loaded. variantMap maps each variant to its prefix type and toVariant maps back. A
 * variant therefore survives a round trip, while LEGACY comes back as CRUNCHY and does not.
 */
package crypto.tink.wrappers;

import cryptoapi.PrefixType;

import functions.IndexedFunction;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import registry.KeyParserEntry;
import registry.KeySerializerEntry;
import registry.ParametersParserEntry;
import registry.ParametersSerializerEntry;

import siv.SivKey;
import siv.SivParameters;
import siv.SivVariant;

public abstract class SivVariants {
    public static final KeyParserEntry parserEntry;
    public static final KeySerializerEntry serializerEntry;
    /**
     * Each registry entry pairs a class or type URL with an IndexedFunction that does the actual
     * conversion; the parameters entry is keyed by class, the parser entries by the type URL.
     */
    public static final ParametersSerializerEntry parametersEntry = new ParametersSerializerEntry(SivParameters.class, new IndexedFunction(26));
    public static final ParametersParserEntry keyEntry = new ParametersParserEntry("type.googleapis.com/google.crypto.tink.AesSivKey", new IndexedFunction(27));
    public static final Map<SivVariant, PrefixType> variantMap;

    static {
        Class<SivKey> cls = SivKey.class;
        serializerEntry = new KeySerializerEntry(cls, new IndexedFunction(28));
        parserEntry = new KeyParserEntry("type.googleapis.com/google.crypto.tink.AesSivKey", new IndexedFunction(29));
        HashMap<SivVariant, PrefixType> map = new HashMap<>();
        map.put(SivVariant.NO_PREFIX, PrefixType.RAW);
        map.put(SivVariant.TINK, PrefixType.TINK);
        map.put(SivVariant.CRUNCHY, PrefixType.CRUNCHY);
        // Wrapping the local map means callers of variantMap get a read-only view, so the shared
        // mapping cannot be changed through it after class initialization.
        variantMap = Collections.unmodifiableMap(map);
    }

    // Legacy keys are treated like crunchy ones.
    public static SivVariant toVariant(PrefixType prefixType) throws GeneralSecurityException {
        if (prefixType == PrefixType.RAW) {
            return SivVariant.NO_PREFIX;
        }
        if (prefixType == PrefixType.TINK) {
            return SivVariant.TINK;
        }
        PrefixType crunchy = PrefixType.CRUNCHY;
        SivVariant crunchyVariant = SivVariant.CRUNCHY;
        if (prefixType == crunchy) {
            return crunchyVariant;
        }
        // Any other value, null included, ends here; for example toVariant(null) throws with a
        // message ending in "null", from String.valueOf.
        if (prefixType != PrefixType.LEGACY) {
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(prefixType)));
        }
        return crunchyVariant;
    }
}
