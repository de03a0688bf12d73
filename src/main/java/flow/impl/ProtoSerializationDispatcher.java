/*
 * Implements several registry and media callbacks in one class; the int kind picks the behaviour
 * inside each interface method. The crypto methods convert AES-CMAC and HMAC keys and parameters
 * to and from their protobuf forms. Each one first checks the type URL and maps PrefixType to or
 * from the variant. Other methods build MAC primitives after size and module checks, return
 * extractor arrays for media parsing, or supply a texture-backed Surface for camera requests.
 */
package flow.impl;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import boxes.BoxExtractor;

import app.bridge.ClassChainBuilder;
import app.bridge.FormatUtil;

import builders.CmacParametersBuilder;

import camera.HmacParametersBuilder;
import camera.PendingSurfaceRequest;
import camera.SurfaceRequestHandler;

import chunks.ChunkExtractor;

import connectivity.TimeAdjuster;

import cryptoapi.CryptoKey;
import cryptoapi.CryptoParameters;
import cryptoapi.LegacyPrimitive;
import cryptoapi.MaterialKind;
import cryptoapi.PrefixType;

import defaults.DefaultHandlers;

import app.dispatch.DispatchHolder;

import extractor.ExtractorListFactory;
import extractor.StreamExtractor;

import extractors.FrameExtractor;
import extractors.HeaderExtractor;
import extractors.PacketExtractor;
import extractors.SyncExtractor;
import extractors.TransportExtractor;

import function.ValueFunction;

import values.ValueHolder;

import app.collect.ArrayReadOnlyList;
import app.collect.ReadOnlyList;

import java.security.GeneralSecurityException;
import java.security.Provider;

import logging.LogHandler;

import mac.CmacKey;
import mac.CmacParameters;
import mac.HashType;
import mac.HmacKey;
import mac.HmacParameters;

import macimpl.CmacProtoConverter;
import macimpl.HmacProtoConverter;
import macimpl.LegacyMac;
import macimpl.MacEngine;

import macs.KeyedMac;

import maps.EnumMapping;

import app.media.CallbackDispatcher;

import org.apache.tika.exception.TikaConfigException;

import proto.CmacKeyFormatProto;
import proto.CmacKeyProto;
import proto.CmacParamsProto;
import proto.HashTypeProto;
import proto.HmacKeyFormatProto;
import proto.HmacParamsProto;

import reflect.ReflectionError;

import registry.CryptoSupport;
import registry.KeyParsingFunction;
import registry.KeySerializingFunction;
import registry.LegacyProtoKey;
import registry.LegacyProtoParameters;
import registry.ParametersParsingFunction;
import registry.ParametersSerializingFunction;
import registry.PrimitiveConstructingFunction;
import registry.PrimitiveRegistry;

import secret.SecretKeyBytes;

import serialization.KeySerialization;

import surface.SurfaceReleaser;

import tags.TagExtractor;

import util.DirectExecutor;

// Each instance performs one behaviour, selected by kind.
public final class ProtoSerializationDispatcher implements ValueFunction, ExtractorListFactory, KeyParsingFunction, ParametersSerializingFunction, SurfaceRequestHandler, PrimitiveConstructingFunction, ParametersParsingFunction, KeySerializingFunction {
    /**
     * Fixed at construction. Each interface method switches on it, and any value that a switch
     * does not name falls to that method's default branch.
     */
    public final int kind;

    public ProtoSerializationDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Throws unconditionally; the void return lets callers use it as a plain statement.
     */
    public static void throwReflective() {
        throw new ReflectionError();
    }

    /**
     * The message is the given text followed directly by the value, with no separator; e.g. (7,
     * "bad size: ") gives "bad size: 7".
     */
    public static void throwIllegalArgumentWithValue(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Concatenates the prefix and the four values with no separators; e.g. ("i=", 3, " of ", 2,
     * "") gives "i=3 of 2".
     */
    public static void throwIndexOutOfBoundsWithValues(String prefix, int p1, Object p2, int p3, Object p4) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(p1).append(p2).append(p3).append(p4).toString());
    }

    public static void throwRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * TikaConfigException is checked, so it is caught and thrown again through sneakyRethrow,
     * which lets this method throw it without declaring it.
     */
    public static void throwTikaConfig(String message) {
        try {
            throw new TikaConfigException(message);
        } catch (Throwable thrown) {
            // sneakyRethrow never returns; the throw keyword only marks the branch as ending for
            // the compiler.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public CryptoParameters parseParameters(android.support.v4.media.session.w_2 customParameters) throws GeneralSecurityException {
        // As the casts read them, customParameters.c holds the type URL, .b the serialized format
        // bytes and .d the PrefixType.
        switch (kind) {
            case 25:
                String str = (String) customParameters.c;
                // Kind 25 accepts only the AES-CMAC type URL; any other URL is reported with that
                // URL appended to the message.
                if (!str.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    CallbackDispatcher.throwIllegalArgument(ClassChainBuilder.join("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ", str));
                    return null;
                }
                try {
                    // A protobuf parse failure is caught below and rethrown as
                    // GeneralSecurityException with the cause kept.
                    CmacKeyFormatProto pr = CmacKeyFormatProto.parseFrom((com.google.crypto.tink.shaded.protobuf.i_2) customParameters.b,
                            com.google.crypto.tink.shaded.protobuf.o_2.a());
                    CmacParametersBuilder builder = CmacParameters.builder();
                    builder.setKeySizeBytes(pr.getKeySize());
                    builder.setTagSizeBytes(pr.getParams().getTagSize());
                    // The variant comes from the outer prefix type, not from the proto bytes.
                    builder.variant = CmacProtoConverter.toVariant((PrefixType) customParameters.d);
                    return builder.build();
                } catch (com.google.crypto.tink.shaded.protobuf.c0_2 e) {
                    throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
                }
            default:
                // Every kind other than 25 parses HMAC parameters, with the same URL check against
                // the HMAC type URL.
                String str_2 = (String) customParameters.c;
                if (!str_2.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    CallbackDispatcher.throwIllegalArgument(ClassChainBuilder.join("Wrong type URL in call to HmacProtoSerialization.parseParameters: ", str_2));
                    return null;
                }
                try {
                    HmacKeyFormatProto pm = HmacKeyFormatProto.parseFrom((com.google.crypto.tink.shaded.protobuf.i_2) customParameters.b,
                            com.google.crypto.tink.shaded.protobuf.o_2.a());
                    // Only version 0 formats are accepted; any other version fails, and the number
                    // is included in the message.
                    if (pm.getVersion() != 0) {
                        throw new GeneralSecurityException(ClassChainBuilder.joinInt(pm.getVersion(), "Parsing HmacParameters failed: unknown Version "));
                    }
                    HmacParametersBuilder param = HmacParameters.builder();
                    param.keySizeBytes = pm.getKeySize();
                    param.tagSizeBytes = pm.getParams().getTagSize();
                    EnumMapping hashTypes = HmacProtoConverter.HASH_TYPES;
                    HashTypeProto hashProto = pm.getParams().getHash();
                    // HASH_TYPES.forward maps the proto hash enum to a HashType; an enum with no
                    // entry gives null and is rejected, so no parameters are built without a hash.
                    Object hashType = hashTypes.forward.get(hashProto);
                    if (hashType == null) {
                        throw new GeneralSecurityException("Unable to convert proto enum: ".concat(String.valueOf(hashProto)));
                    }
                    param.hashType = (HashType) hashType;
                    param.variant = HmacProtoConverter.toVariant((PrefixType) customParameters.d);
                    return param.build();
                } catch (com.google.crypto.tink.shaded.protobuf.c0_2 e) {
                    throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
                }
        }
    }

    @Override
    public Object apply(Object value) {
        return null;
    }

    @Override
    public KeySerialization serializeKey(CryptoKey key) throws GeneralSecurityException {
        // Kind 9 returns the legacy key's stored serialization unchanged; every other kind treats
        // the key as a CmacKey and builds a new proto.
        switch (kind) {
            case 9:
                KeySerialization serialization = ((LegacyProtoKey) key).serialization;
                Object keyMaterialType = serialization.keyMaterialType;
                return serialization;
            default:
                CmacKey cmacKey = (CmacKey) key;
                com.google.crypto.tink.shaded.protobuf.u_2 keyBuilder = CmacKeyProto.newBuilder();
                CmacParameters parameters = cmacKey.parameters;
                com.google.crypto.tink.shaded.protobuf.u_2 paramsBuilder = CmacParamsProto.newBuilder();
                int tagSize = parameters.tagSizeBytes;
                // Each e() call comes before a write into that builder's .b message, and b() then
                // builds the result; the same order repeats for every field below.
                paramsBuilder.e();
                CmacParamsProto.setTagSize((CmacParamsProto) paramsBuilder.b, tagSize);
                CmacParamsProto paramsProto = (CmacParamsProto) paramsBuilder.b();
                keyBuilder.e();
                CmacKeyProto.setParams((CmacKeyProto) keyBuilder.b, paramsProto);
                // The secret is read from the key's holder and wrapped as a protobuf byte string
                // covering the whole array, from offset 0 to its length.
                byte[] bArr = ((SecretKeyBytes) cmacKey.keyBytes.value).toByteArray();
                com.google.crypto.tink.shaded.protobuf.h_2 keyValue = com.google.crypto.tink.shaded.protobuf.i_2.e(bArr, 0, bArr.length);
                keyBuilder.e();
                CmacKeyProto.setKeyValue((CmacKeyProto) keyBuilder.b, keyValue);
                // Carries the AES-CMAC URL, the proto bytes, SYMMETRIC material, the prefix type
                // derived from the variant and the key's idRequirement. The key size is not
                // written as its own field; parseKey recovers it from the length of the key value.
                return KeySerialization.create("type.googleapis.com/google.crypto.tink.AesCmacKey", ((CmacKeyProto) keyBuilder.b()).f(),
                        MaterialKind.SYMMETRIC, CmacProtoConverter.toPrefixType(cmacKey.parameters.variant), cmacKey.idRequirement);
        }
    }

    @Override
    public android.support.v4.media.session.w_2 serializeParameters(CryptoParameters parameters) throws GeneralSecurityException {
        // Kind 10 hands back the stored legacy serialization, 24 builds an AES-CMAC key format,
        // and every other kind builds an HMAC key format.
        switch (kind) {
            case 10:
                return ((LegacyProtoParameters) parameters).serialization;
            case 24:
                CmacParameters cmacParameters = (CmacParameters) parameters;
                PrefixType prefixType = CmacProtoConverter.toPrefixType(cmacParameters.variant);
                com.google.crypto.tink.shaded.protobuf.u_2 formatBuilder = CmacKeyFormatProto.newBuilder();
                com.google.crypto.tink.shaded.protobuf.u_2 paramsBuilder = CmacParamsProto.newBuilder();
                int tagSize = cmacParameters.tagSizeBytes;
                paramsBuilder.e();
                CmacParamsProto.setTagSize((CmacParamsProto) paramsBuilder.b, tagSize);
                CmacParamsProto paramsProto = (CmacParamsProto) paramsBuilder.b();
                formatBuilder.e();
                CmacKeyFormatProto.setParams((CmacKeyFormatProto) formatBuilder.b, paramsProto);
                int keySize = cmacParameters.keySizeBytes;
                formatBuilder.e();
                // Unlike serializeKey, the key format records the key size as its own field next
                // to the tag size.
                CmacKeyFormatProto.setKeySize((CmacKeyFormatProto) formatBuilder.b, keySize);
                return android.support.v4.media.session.w_2.v("type.googleapis.com/google.crypto.tink.AesCmacKey", prefixType,
                        ((CmacKeyFormatProto) formatBuilder.b()).f());
            default:
                HmacParameters hmacParameters = (HmacParameters) parameters;
                PrefixType hmacPrefixType = HmacProtoConverter.toPrefixType(hmacParameters.variant);
                com.google.crypto.tink.shaded.protobuf.u_2 hmacFormatBuilder = HmacKeyFormatProto.newBuilder();
                HmacParamsProto hmacParams = HmacProtoConverter.toProtoParams(hmacParameters);
                hmacFormatBuilder.e();
                HmacKeyFormatProto.setParams((HmacKeyFormatProto) hmacFormatBuilder.b, hmacParams);
                int hmacKeySize = hmacParameters.keySizeBytes;
                hmacFormatBuilder.e();
                HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) hmacFormatBuilder.b, hmacKeySize);
                return android.support.v4.media.session.w_2.v("type.googleapis.com/google.crypto.tink.HmacKey", hmacPrefixType,
                        ((HmacKeyFormatProto) hmacFormatBuilder.b()).f());
        }
    }

    @Override
    public CryptoKey parseKey(KeySerialization serialization) throws GeneralSecurityException {
        // This method has no kind switch, so every instance parses only AES-CMAC keys and rejects
        // any other type URL.
        if (!((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            CallbackDispatcher.throwIllegalArgument("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
            return null;
        }
        try {
            CmacKeyProto keyProto = CmacKeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.i_2) serialization.value,
                    com.google.crypto.tink.shaded.protobuf.o_2.a());
            // Keys with any version other than 0 are rejected before parameters are built.
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            CmacParametersBuilder builder = CmacParameters.builder();
            // The key size is the stored key value's length; e.g. a 32-byte value gives
            // keySizeBytes 32. An IllegalArgumentException from these steps is caught below and
            // reported like a parse error.
            builder.setKeySizeBytes(keyProto.getKeyValue().size());
            builder.setTagSizeBytes(keyProto.getParams().getTagSize());
            builder.variant = CmacProtoConverter.toVariant((PrefixType) serialization.outputPrefixType);
            CmacParameters params = builder.build();
            android.support.v4.media.session.w_2 keyBuilder = new android.support.v4.media.session.w_2(19);
            keyBuilder.c = null;
            keyBuilder.d = null;
            keyBuilder.b = params;
            byte[] secretBytes = keyProto.getKeyValue().g();
            keyBuilder.c = new ValueHolder(SecretKeyBytes.copyFrom(secretBytes));
            // idRequirement is copied from the serialization, so a serializeKey then parseKey
            // round trip keeps it.
            keyBuilder.d = (Integer) serialization.idRequirement;
            return keyBuilder.t();
        } catch (com.google.crypto.tink.shaded.protobuf.c0_2 | IllegalArgumentException e) {
            // Both protobuf errors and IllegalArgumentException end here with one fixed message,
            // and the cause is not attached.
            CallbackDispatcher.throwSecurityException("Parsing AesCmacKey failed");
            return null;
        }
    }

    @Override
    public void onSurfaceRequested(PendingSurfaceRequest request) {
        SurfaceTexture texture = new SurfaceTexture(0);
        // The texture is sized to the requested resolution and detached from its GL context before
        // being wrapped in a Surface.
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        texture.detachFromGLContext();
        Surface surface = new Surface(texture);
        // Each request gets its own texture and surface, and a SurfaceReleaser holding both is
        // passed along with DirectExecutor.instance(); nothing is cached across calls.
        request.provideSurface(surface, DirectExecutor.instance(), new SurfaceReleaser(surface, texture, 0));
    }

    @Override
    public StreamExtractor[] createExtractors() {
        // Every kind returns a new one-element array with a fresh extractor, so no two calls share
        // an instance. Kinds other than 4 to 8, 14 and 15 get a BoxExtractor.
        switch (kind) {
            case 4:
                return new StreamExtractor[]{new HeaderExtractor()};
            case 5:
                return new StreamExtractor[]{new SyncExtractor()};
            case 6:
                return new StreamExtractor[]{new FrameExtractor()};
            case 7:
                return new StreamExtractor[]{new PacketExtractor()};
            case 8:
                TimeAdjuster timeAdjuster = new TimeAdjuster();
                ReadOnlyList emptyList = ArrayReadOnlyList.EMPTY;
                ArrayReadOnlyList emptyArrayList = ArrayReadOnlyList.EMPTY;
                DispatchHolder payloadFactory = new DispatchHolder(emptyArrayList, 7);
                LogHandler fileLogHandler = DefaultHandlers.FILE;
                // Kind 8 builds the transport extractor from a new TimeAdjuster, the FILE log
                // handler and a DispatchHolder over the empty array list.
                return new StreamExtractor[]{new TransportExtractor(1, fileLogHandler, timeAdjuster, payloadFactory)};
            case 14:
                return new StreamExtractor[]{new TagExtractor()};
            case 15:
                return new StreamExtractor[]{new ChunkExtractor()};
            default:
                return new StreamExtractor[]{new BoxExtractor()};
        }
    }

    @Override
    public Object constructPrimitive(CryptoKey key) throws GeneralSecurityException {
        // Kinds 16 and 17 build AES-CMAC primitives, 18 and 19 build HMAC ones, and any other kind
        // builds a legacy primitive through the global registry.
        switch (kind) {
            case 16:
                CmacKey aesCmacKey = (CmacKey) key;
                // Only 32-byte AES-CMAC keys get past this check; e.g. a 16-byte key fails with
                // the size error before any provider lookup.
                if (aesCmacKey.parameters.keySizeBytes == 32) {
                    // When FormatUtil.isCompatible(1) is false, the FIPS-mode error is thrown;
                    // otherwise the preferred provider is tried first.
                    if (FormatUtil.isCompatible(1)) {
                        Provider provider = CryptoSupport.preferredProvider();
                        if (provider != null) {
                            try {
                                // If building with the provider fails, or no provider exists, a
                                // KeyedMac over the same key is returned instead of an error.
                                return MacEngine.create(aesCmacKey, provider);
                            } catch (GeneralSecurityException e) {
                                return new KeyedMac(aesCmacKey);
                            }
                        } else {
                            return new KeyedMac(aesCmacKey);
                        }
                    }
                    CallbackDispatcher.throwSecurityException("Cannot use AES-CMAC in FIPS-mode.");
                    return null;
                }
                CallbackDispatcher.throwSecurityException("AesCmacKey size wrong, must be 32 bytes");
                return null;
            case 17:
                CmacKey aesCmacKey_2 = (CmacKey) key;
                // Same 32-byte rule as kind 16, but with no provider or module check.
                if (aesCmacKey_2.parameters.keySizeBytes == 32) {
                    return new KeyedMac(aesCmacKey_2);
                }
                CallbackDispatcher.throwSecurityException("AesCmacKey size wrong, must be 32 bytes");
                return null;
            case 18:
                HmacKey hmacKey = (HmacKey) key;
                // Kind 18 fails with the FIPS-mode message when FormatUtil.isCompatible(2) is
                // false.
                if (!FormatUtil.isCompatible(2)) {
                    CallbackDispatcher.throwSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                    return null;
                }
                return new KeyedMac(hmacKey);
            case 19:
                HmacKey hmacKey_2 = (HmacKey) key;
                KeyedMac keyedMac = new KeyedMac(hmacKey_2);
                return keyedMac;
            default:
                LegacyProtoKey legacyKey = (LegacyProtoKey) key;
                KeySerialization legacySerialization = legacyKey.serialization;
                Object keyMaterialType = legacySerialization.keyMaterialType;
                // The legacy primitive is looked up in PrimitiveRegistry.GLOBAL by the
                // serialization's type URL and built from its stored value bytes.
                LegacyPrimitive primitive = (LegacyPrimitive) PrimitiveRegistry.GLOBAL.lookup(LegacyPrimitive.class, (String) legacySerialization.typeUrl)
                        .getPrimitive((com.google.crypto.tink.shaded.protobuf.i_2) legacySerialization.value);
                PrefixType outputPrefixType = (PrefixType) legacySerialization.outputPrefixType;
                // The prefix type is checked before the output prefix is derived from it and the
                // key's idRequirement.
                CryptoSupport.checkPrefixType(outputPrefixType);
                byte[] outputPrefix = CryptoSupport.outputPrefix(outputPrefixType, (Integer) legacyKey.serialization.idRequirement).toByteArray();
                return new LegacyMac(primitive, outputPrefix);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat this throw as unchecked, while the
        // exception object itself, checked or not, is thrown unchanged.
        throw (T) thrown;
    }
}
