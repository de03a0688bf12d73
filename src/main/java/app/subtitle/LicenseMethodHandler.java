/*
 * Answers method-channel calls for offline licensing and trial state, replying through ImportReply
 * with success, error or notImplemented. Every call is refused with "offline_package_untrusted"
 * unless SignatureVerifier accepts the context, and only then is the method name dispatched. State
 * is shared through OfflineLicenseVerifier's static verified flag and its pendingChallenge holder,
 * which the "trialChallenge" method fills. Any Exception from a branch becomes a
 * "device_key_unavailable" error, and a failing "markVerified" also clears the verified flag.
 */
package app.subtitle;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import java.security.KeyPair;
import java.security.SecureRandom;
import java.util.Map;
import java.util.regex.Pattern;

import yb.ChannelCall;
import channels.CallHandler;
import nc.MapUtil2;
import core.Entry;
import diagnostics.ThreadLogger;
import mc.FailureResult;
import app.bridge.FormatUtil;
import app.util2.SignatureVerifier;
import app.util2.TrialCheckpoint;
import java.nio.charset.StandardCharsets;

public final class LicenseMethodHandler implements CallHandler {

    public final Context context;

    public LicenseMethodHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onCall(ChannelCall call, ImportReply reply) {
        final Context context = this.context;
        call.getClass();
        if (!SignatureVerifier.hasValidSignature(context)) {
            reply.error("offline_package_untrusted", null, null);
            return;
        }
        try {
            final String method = (String) call.method;
            switch (method) {
                case "request": {
                    // The reply is "MMREQ1.a." plus the base64 public key, followed by "." and the
                    // base64 signature over the UTF-8 bytes of that prefix and key; a missing key
                    // pair throws and is answered with "device_key_unavailable".
                    final KeyPair keyPair = OfflineLicenseVerifier.INSTANCE.getOrCreateDeviceKeyPair(true);
                    String signedRequest;
                    if (keyPair == null) {
                        ThreadLogger.report("Required value was null.");
                        signedRequest = null;
                    }
                    else {
                        final StringBuilder sb = new StringBuilder("MMREQ1.a.");
                        sb.append(OfflineLicenseVerifier.encodeBase64(OfflineLicenseVerifier.encodeEcPublicPoint(keyPair)));
                        final String request = sb.toString();
                        final byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
                        bytes.getClass();
                        signedRequest = FormatUtil.concat(request, ".", OfflineLicenseVerifier.encodeBase64(OfflineLicenseVerifier.signWithDeviceKey(keyPair, bytes)));
                    }
                    reply.success(signedRequest);
                    return;
                }
                case "prove": {
                    reply.success(OfflineLicenseVerifier.INSTANCE.buildDeviceProof());
                    return;
                }
                case "acceptTrial": {
                    // Non-string arguments are treated as a null token, which is left to
                    // verifyTrialLicense to accept or throw.
                    final Object arguments = call.arguments;
                    String token;
                    if (arguments instanceof String) {
                        token = (String) arguments;
                    }
                    else {
                        token = null;
                    }
                    final mc.d_2 acceptance = OfflineLicenseVerifier.verifyTrialLicense(context, token);
                    // The two longs from the parsed acceptance are handed to TrialAcceptFunction,
                    // which runs under TrialCheckpoint.withFileLock; its numeric result is the
                    // reply.
                    final long longValue = ((Number) acceptance.a).longValue();
                    final long longValue2 = ((Number) acceptance.b).longValue();
                    reply.success(((Number) TrialCheckpoint.withFileLock(context, new TrialAcceptFunction(longValue, context, longValue2))).longValue());
                    return;
                }
                case "markVerified": {
                    final OfflineLicenseVerifier instance = OfflineLicenseVerifier.INSTANCE;
                    final Object arguments = call.arguments;
                    String marker;
                    if (arguments instanceof String) {
                        marker = (String) arguments;
                    }
                    else {
                        marker = null;
                    }
                    // The flag is set to verifyOfflineLicense's result and echoed back; if verifyOfflineLicense
                    // throws, the catch block sets it to false.
                    OfflineLicenseVerifier.licensed = instance.verifyOfflineLicense(marker);
                    reply.success(OfflineLicenseVerifier.licensed);
                    return;
                }
                case "clearVerified": {
                    OfflineLicenseVerifier.licensed = false;
                    reply.success(null);
                    return;
                }
                case "rssProof": {
                    final Object arguments = call.arguments;
                    String challenge;
                    if (arguments instanceof String) {
                        challenge = (String) arguments;
                    }
                    else {
                        challenge = null;
                    }
                    // The challenge must be exactly 43 characters of letters, digits, '_' or '-';
                    // anything else, including a non-string argument, throws and is answered with
                    // "device_key_unavailable".
                    if (challenge != null && Pattern.compile("[A-Za-z0-9_-]{43}").matcher(challenge).matches()) {
                        final KeyPair keyPair = OfflineLicenseVerifier.INSTANCE.getOrCreateDeviceKeyPair(false);
                        if (keyPair == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // Signs "MMRSS1." plus the challenge with the device key and replies with
                        // the base64 signature alone.
                        final StringBuilder sb = new StringBuilder("MMRSS1.");
                        sb.append(challenge);
                        final byte[] bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
                        bytes.getClass();
                        reply.success(OfflineLicenseVerifier.encodeBase64(OfflineLicenseVerifier.signWithDeviceKey(keyPair, bytes)));
                        return;
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
                case "trialChallenge": {
                    Object identityResult;
                    // Any Throwable from deviceIdHash is captured as a FailureResult, so this
                    // branch answers "trial_identity_unavailable" instead of reaching the outer
                    // catch.
                    try {
                        identityResult = OfflineLicenseVerifier.deviceIdHash(context);
                    }
                    catch (Throwable e) {
                        identityResult = new FailureResult(e);
                    }
                    String device;
                    if (identityResult instanceof FailureResult) {
                        device = null;
                    }
                    else {
                        device = (String) identityResult;
                    }
                    if (device == null) {
                        reply.error("trial_identity_unavailable", null, null);
                        return;
                    }
                    // The nonce is 32 bytes from SecureRandom, encoded with Base64 flags 11.
                    final byte[] nonceBytes = new byte[32];
                    new SecureRandom().nextBytes(nonceBytes);
                    String nonce = Base64.encodeToString(nonceBytes, 11);
                    nonce.getClass();
                    final a3.k1_2 pendingChallenge = OfflineLicenseVerifier.cache;
                    final long now = SystemClock.elapsedRealtime();
                    // Stores the nonce with its elapsedRealtime issue time under the holder's
                    // lock, replacing any challenge issued before.
                    synchronized (pendingChallenge) {
                        final Long issuedAt = now;
                        pendingChallenge.b = new Entry(nonce, issuedAt);
                    }
                    reply.success(MapUtil2.mapOf(new Entry("device", device), new Entry("nonce", nonce)));
                    return;
                }
                case "trialFallback": {
                    // "trialFallback" and "trialSnapshot" run the same TrialStateFunction in modes
                    // 0 and 1, and their results are cast to Long and Map respectively.
                    reply.success((Long) TrialCheckpoint.withFileLock(context, new TrialStateFunction(context, 0)));
                    return;
                }
                case "trialRemainingMs": {
                    reply.success(OfflineLicenseVerifier.INSTANCE.getRemainingTrialMillis(context));
                    return;
                }
                case "trialSnapshot": {
                    reply.success((Map) TrialCheckpoint.withFileLock(context, new TrialStateFunction(context, 1)));
                    return;
                }
                default: {
                    break;
                }
            }
            // Reached only from the default branch, since every named method returns on its own.
            reply.notImplemented();
        }
        catch (Exception e) {
            if (((String) call.method).equals("markVerified")) {
                OfflineLicenseVerifier.licensed = false;
            }
            reply.error("device_key_unavailable", "Device key unavailable", null);
        }
    }
}
