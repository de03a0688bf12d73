/*
 * Decides whether the app may run, either through an offline license file bound to this device's
 * keystore key or through remaining trial time. getRemainingTrialMillis first requires a valid app
 * signature. It then reads the license file and passes it to verifyOfflineLicense, remembering
 * success in the static licensed flag, and otherwise asks the trial checkpoint for the remaining
 * time under a file lock. verifyOfflineLicense checks the field layout, picks one public key by
 * fingerprint, checks the signature and compares a hash of this device's proof. verifyTrialLicense
 * checks a trial token against this device's id hash and consumes the single pending challenge
 * held in cache.
 */
package app.subtitle;

import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.NoSuchPaddingException;

/**
 * 内置离线许可、机器绑定 Proof 和设备密钥。
 */
public final class OfflineLicenseVerifier {
    private static final String DEVICE_KEY_ALIAS = "com.jaltetro.english.offline-device.v1";
    private static final String OFFLINE_LICENSE_PATH = "offline-activation/device-v1.mmlicense";
    /**
     * Once a license file verifies, this stays true for the rest of the process, and later calls
     * skip the file read; nothing here resets it. Volatile makes the write visible to other
     * threads.
     */
    public static volatile boolean licensed;
    public static final OfflineLicenseVerifier INSTANCE = new OfflineLicenseVerifier();
    /**
     * The b field holds at most one pending trial challenge, as a pair of nonce and
     * elapsedRealtime timestamp. verifyTrialLicense reads and clears it while holding this
     * object's lock.
     */
    public static final a3.k1_2 cache = new a3.k1_2(13, false);

    public long getRemainingTrialMillis(Context context) {
        Object licensedValue;
        Object remainingDays;
        // Without a valid app signature the result is 0, so isTrialActive reports false even when
        // a license exists.
        if (!app.util2.SignatureVerifier.hasValidSignature(context)) {
            return 0L;
        }
        boolean isLicensed = true;
        if (!licensed) {
            try {
                File targetFile = new File(context.getFilesDir(), OFFLINE_LICENSE_PATH);
                boolean valid = false;
                if (targetFile.isFile()) {
                    long length = targetFile.length();
                    // Only files of 1 to 384 bytes are read, matching the 384-character cap in
                    // verifyOfflineLicense. A single read call fills the 385-byte buffer, and the
                    // count it returns is checked against the same range before decoding.
                    if (length >= 1 && length < 385) {
                        byte[] buffer = new byte[385];
                        FileInputStream stream = new FileInputStream(targetFile);
                        int read;
                        try {
                            read = stream.read(buffer);
                        } catch (Throwable e) {
                            app.store.pc.a(stream, e);
                            throw e;
                        }
                        stream.close();
                        valid = read >= 1 && read < 385
                                && verifyOfflineLicense(new String(buffer, 0, read, gd.a_2.b));
                    }
                }
                licensedValue = valid;
            } catch (Throwable e) {
                licensedValue = new mc.e_2(e);
            }
            Boolean licenseValid = (Boolean) (licensedValue instanceof mc.e_2 ? Boolean.FALSE : licensedValue);
            if (licenseValid) {
                licensed = true;
            }
            isLicensed = licenseValid;
        }
        if (isLicensed) {
            // A license yields Long.MAX_VALUE, so the result is always positive and never runs
            // out.
            return Long.MAX_VALUE;
        }
        try {
            // The trial state is computed inside withFileLock by TrialStateFunction with tag 0. A
            // null result and any exception both count as zero time remaining.
            Long remaining = (Long) app.util2.TrialCheckpoint.withFileLock(context, new TrialStateFunction(context, 0));
            remainingDays = remaining != null ? remaining.longValue() : 0L;
        } catch (Throwable e) {
            remainingDays = new mc.e_2(e);
        }
        Object remainingDebt = remainingDays;
        if (remainingDebt instanceof mc.e_2) {
            remainingDebt = 0L;
        }
        return ((Number) remainingDebt).longValue();
    }

    /**
     * True only for a positive remaining time, so a missing signature, an expired trial or a
     * failure all give false.
     */
    public boolean isTrialActive(Context receiver) {
        return getRemainingTrialMillis(receiver) > 0L;
    }

    /**
     * Double-checked lazy creation of the shared LicenseManager. The unlocked read avoids locking
     * once the instance exists, and the second read under the lock stops racing threads from
     * creating two instances. Only the first creation uses the receiver context.
     */
    public LicenseManager getLicenseManager(Context receiver) {
        LicenseManager licenseManager;
        LicenseManager t;
        licenseManager = LicenseManager.sInstance;
        if (licenseManager == null) {
            synchronized (this) {
                t = LicenseManager.sInstance;
                if (t == null) {
                    t = new LicenseManager(receiver);
                    LicenseManager.sInstance = t;
                }
            }
            return t;
        }
        return licenseManager;
    }

    /**
     * Synchronized so two callers cannot both find the alias missing and each generate a key.
     * Returns the stored pair, or null when it is absent and create is false, or else a newly
     * generated pair. An alias whose private key or certificate public key is missing throws
     * IllegalStateException.
     */
    public synchronized KeyPair getOrCreateDeviceKeyPair(boolean create) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        if (keyStore.containsAlias(DEVICE_KEY_ALIAS)) {
            Key privateKey = keyStore.getKey(DEVICE_KEY_ALIAS, null);
            if (privateKey == null) {
                throw new IllegalStateException("Device key unavailable");
            }
            Certificate certificate = keyStore.getCertificate(DEVICE_KEY_ALIAS);
            PublicKey publicKey = certificate != null
                    ? certificate.getPublicKey()
                    : null;
            if (publicKey == null) {
                throw new IllegalStateException("Device key unavailable");
            }
            return new KeyPair(publicKey, (PrivateKey) privateKey);
        }
        if (!create) {
            return null;
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("", "AndroidKeyStore");
        generator.initialize(new KeyGenParameterSpec.Builder(
                DEVICE_KEY_ALIAS,
                4
        ).setAlgorithmParameterSpec(new ECGenParameterSpec(""))
                .setDigests("SHA-256")
                .build());
        return generator.generateKeyPair();
    }

    /**
     * Never creates a key, so it returns null when no pair is stored. It signs the prefix joined
     * with a fresh 32-byte random nonce and checks that signature with the public key, which
     * proves the private key still works. The returned proof is the encoded public point, not the
     * signature.
     */
    public byte[] buildDeviceProof() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, UnrecoverableKeyException, CertificateException {
        KeyPair keyPair = getOrCreateDeviceKeyPair(false);
        if (keyPair == null) {
            return null;
        }
        byte[] prefix = "MMPROOF1.a.".getBytes(gd.a_2.b);
        byte[] nonce = new byte[32];
        new SecureRandom().nextBytes(nonce);
        byte[] payload = nc.h_2.m(prefix, nonce);
        byte[] signed = signWithDeviceKey(keyPair, payload);
        Signature verifier = Signature.getInstance("");
        verifier.initVerify(keyPair.getPublic());
        verifier.update(payload);
        if (!verifier.verify(signed)) {
            ec.w0_2.f("Check failed.");
            return null;
        }
        return encodeEcPublicPoint(keyPair);
    }

    public boolean verifyOfflineLicense(String license) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, UnrecoverableKeyException, CertificateException, NoSuchPaddingException {
        if (license == null || license.length() > 384) {
            return false;
        }
        List<String> parts = gd.j_2.q(license, new char[]{});
        // A license must have exactly six fields: the "MMLIC1" tag, a key fingerprint, a field
        // matched against a fixed value, the device-proof hash, a 16-byte value and the signature.
        if (parts.size() != 6 || !ad.h_2.a(parts.get(0), "MMLIC1") || !ad.h_2.a(parts.get(2), "")) {
            return false;
        }
        List<String> iter = gd.j_2.q("", new char[]{','});
        ArrayList<byte[]> list = new ArrayList<>(nc.l_2.h(iter, 10));
        for (String element : iter) {
            list.add(getInternal(32, element));
        }
        // 指纹必须唯一匹配一个公钥，多个匹配视为无效
        byte[] key = null;
        boolean matched = false;
        for (byte[] element2 : list) {
            // A key's fingerprint is the first 8 bytes of its SHA-256, encoded by encodeBase64 and
            // compared with field 1.
            byte[] fp = MessageDigest.getInstance("SHA-256").digest(element2);
            String fpStr = encodeBase64(Arrays.copyOf(fp, 8));
            if (fpStr.equals(parts.get(1))) {
                if (matched) {
                    key = null;
                    break;
                }
                matched = true;
                key = element2;
            }
        }

        if (key == null) {
            return false;
        }
        // Field 3 must decode to 32 bytes and is compared with the device-proof digest at the end.
        // Field 4 is only decoded with an expected length of 16, and its result is not kept.
        byte[] shaper = getInternal(32, parts.get(3));
        getInternal(16, parts.get(4));
        p6.d_2 holder = new p6.d_2(key, new byte[0], new byte[0]);
        byte[] signature = getInternal(64, parts.get(5));
        // The message for the signature check is built from the parsed fields joined with ".",
        // while the signature comes from the sixth field.
        byte[] bytes = nc.j_2.u(nc.j_2.C(5, parts), ".", null, null, null, 62)
                .getBytes(gd.a_2.b);
        byte[] suffix = (byte[]) holder.d;
        byte[] prefix = (byte[]) holder.c;
        // When both held arrays are empty, W gets the whole signature and message. Otherwise the
        // signature must begin with the prefix, W gets the remainder, and a non-empty suffix is
        // first combined with the message by s8.mb_2.a.
        if (prefix.length == 0 && suffix.length == 0) {
            holder.W(signature, bytes);
        } else {
            if (!n9.k0_2.b(prefix, signature)) {
                b3.d_2.m("Invalid signature (output prefix mismatch)");
                return false;
            }
            byte[] message = suffix.length != 0 ? s8.mb_2.a(bytes, suffix) : bytes;
            holder.W(Arrays.copyOfRange(signature, prefix.length, signature.length), message);
        }
        // This step binds the license to the device. It passes only when a stored key pair exists
        // and the SHA-256 of its encoded public point matches field 3, and MessageDigest.isEqual
        // compares the two digests byte for byte.
        byte[] deviceProof = buildDeviceProof();
        if (deviceProof == null) {
            return false;
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(deviceProof);
        return MessageDigest.isEqual(digest, shaper);
    }

    public static String encodeBase64(byte[] input) {
        String value = Base64.encodeToString(input, 11);
        return value;
    }

    /**
     * Accepts only strings of exactly ceil(8n/6) characters, the unpadded base64 length for n
     * bytes: 32 bytes need (256+5)/6 = 43 characters, 16 need 22 and 64 need 86. After decoding,
     * the byte count must match and re-encoding must reproduce the input exactly, which rejects
     * other spellings of the same bytes. On mismatch it logs and returns null.
     */
    public static byte[] getInternal(int expectedLength, String value) {
        if (value.length() != ((expectedLength * 8) + 5) / 6) {
            b3.d_2.f("Failed requirement.");
            return null;
        }
        byte[] decoded = Base64.decode(value, 11);
        if (decoded.length != expectedLength || !encodeBase64(decoded).equals(value)) {
            b3.d_2.f("Failed requirement.");
            return null;
        }
        return decoded;
    }

    public static byte[] encodeEcPublicPoint(KeyPair keyPair) {
        // Builds the 65-byte uncompressed SEC1 point: a 0x04 byte, then X and Y as 32 big-endian
        // bytes each.
        ECPoint point = ((ECPublicKey) keyPair.getPublic()).getW();
        byte[] data = new byte[]{4};
        byte[] value = nc.h_2.m(data, toFixed32Bytes(point.getAffineX()));
        return nc.h_2.m(value, toFixed32Bytes(point.getAffineY()));
    }

    /**
     * Converts a non-negative value of at most 256 bits into exactly 32 big-endian bytes.
     * toByteArray adds a leading zero sign byte when the top bit is set, giving 33 bytes, and
     * copying only the last 32 drops it. Shorter arrays are left-padded with zeros, so a 31-byte
     * array lands at offset 1.
     */
    public static final byte[] toFixed32Bytes(BigInteger input) {
        int byteSize = 32;
        byte[] value = input.toByteArray();
        if (input.signum() < 0 || input.bitLength() > byteSize * 8) {
            b3.d_2.f("Failed requirement.");
            return null;
        }
        byte[] selected = new byte[byteSize];
        int copyLength = Math.min(byteSize, value.length);
        int sourceOffset = value.length - copyLength;
        int destinationOffset = byteSize - copyLength;
        // value.length - sourceOffset always equals copyLength.
        System.arraycopy(value, sourceOffset, selected, destinationOffset, value.length - sourceOffset);
        return selected;
    }

    public static byte[] signWithDeviceKey(KeyPair keyPair, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        Signature signer = Signature.getInstance("");
        signer.initSign(keyPair.getPrivate());
        signer.update(data);
        byte[] signed = signer.sign();
        return signed;
    }

    /**
     * Returns the encoded SHA-256 of a fixed label followed by ANDROID_ID, so the value stays the
     * same for a given id. A missing or rejected id logs and returns null. Checked exceptions
     * escape unchecked through rethrow.
     */
    public static String deviceIdHash(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            if (androidId != null && !gd.j_2.l(androidId) && !androidId.equals("")) {
                byte[] bytes = "example-trial-v1:a:".concat(androidId).getBytes(gd.a_2.a);
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                return encodeBase64(digest);
            }
            b3.d_2.f("Failed requirement.");
            return null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * 校验试用令牌，返回起止时间；挑战值须与最近一次发出的一致。
     */
    public static mc.d_2 verifyTrialLicense(Context context, String token) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null token or one longer than 256 characters is rejected before parsing.
        if (token == null || token.length() > 256) {
            b3.d_2.f("Failed requirement.");
            return null;
        }
        List<String> parts = gd.j_2.q(token, new char[]{});
        // A trial token has exactly seven fields: the "MMTRIAL2" tag, a field matched against a
        // fixed value, this device's id hash, start and end in milliseconds, the challenge nonce
        // and the signature.
        if (parts.size() != 7 || !ad.h_2.a(parts.get(0), "MMTRIAL2") || !ad.h_2.a(parts.get(1), "")
                || !ad.h_2.a(parts.get(2), deviceIdHash(context))) {
            b3.d_2.f("Failed requirement.");
            return null;
        }
        // A non-numeric start or end throws NumberFormatException, which is not caught here.
        long startMillis = Long.parseLong(parts.get(3));
        long endMillis = Long.parseLong(parts.get(4));
        // Start must be at least 1600000000000 and not after end, and end must stay below
        // 10000000000000, so both fit in 13 digits.
        if (startMillis < 1600000000000L || startMillis > endMillis || endMillis >= 10000000000000L) {
            b3.d_2.f("Failed requirement.");
            return null;
        }
        byte[] publicKey = getInternal(32, "");
        p6.d_2 holder = new p6.d_2(publicKey, new byte[0], new byte[0]);
        byte[] signature = getInternal(64, parts.get(6));
        byte[] bytes = nc.j_2.u(nc.j_2.C(6, parts), ".", null, null, null, 62)
                .getBytes(gd.a_2.b);
        byte[] suffix = (byte[]) holder.d;
        byte[] prefix = (byte[]) holder.c;
        if (prefix.length == 0 && suffix.length == 0) {
            holder.W(signature, bytes);
        } else {
            if (!n9.k0_2.b(prefix, signature)) {
                b3.d_2.m("Invalid signature (output prefix mismatch)");
                return null;
            }
            byte[] message = suffix.length != 0 ? s8.mb_2.a(bytes, suffix) : bytes;
            holder.W(Arrays.copyOfRange(signature, prefix.length, signature.length), message);
        }
        String nonce = parts.get(5);
        // elapsedRealtime counts from boot and does not follow wall-clock changes, so changing the
        // clock does not alter the challenge age.
        long now = SystemClock.elapsedRealtime();
        Number elapsed = null;
        // 挑战值只能使用一次，且须在 30 秒内
        synchronized (cache) {
            mc.d_2 pending = (mc.d_2) cache.b;
            if (pending != null) {
                long age = now - ((Number) pending.b).longValue();
                // The age must lie between 0 and 30000 ms inclusive, so a timestamp later than now
                // fails. Clearing b under the lock means a second token carrying the same nonce
                // finds nothing.
                if (ad.h_2.a(pending.a, nonce) && 0L <= age && age < 30001L) {
                    cache.b = null;
                    elapsed = age;
                }
            }
        }
        if (elapsed == null) {
            b3.d_2.f("Required value was null.");
            return null;
        }
        long elapsedMillis = elapsed.longValue();
        Long start = startMillis;
        // The end is pushed forward by the challenge age and capped at 9999999999999; for example,
        // an end of 1700000000000 with an age of 1200 gives 1700000001200.
        Long end = Math.min(9999999999999L, endMillis + elapsedMillis);
        return new mc.d_2(start, end);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
