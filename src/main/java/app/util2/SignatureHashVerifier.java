/*
 * Compares a signer's certificate digest with a SHA-256 value stored as a 64-character hex
 * constant. The hex is converted to 32 bytes on every call.
 */
package app.util2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.regex.Pattern;

public abstract class SignatureHashVerifier {
    // Accepts only a single signer whose SHA-256 digest equals the pinned hash.
    public static final boolean verifySignatureHash(ArrayList signers) throws NoSuchAlgorithmException {
        byte[] signature;
        // Zero signers or several signers both leave signature null and return false, as does an
        // empty certificate.
        if (signers.size() == 1) {
            signature = (byte[]) signers.get(0);
        } else {
            signature = null;
        }
        if (signature == null || signature.length == 0) {
            return false;
        }
        // The constant is checked to be 64 hex digits before parsing, so a malformed value returns
        // false instead of throwing NumberFormatException.
        Pattern pattern = Pattern.compile("[a-fA-F0-9]{64}");
        pattern.getClass();
        if (!pattern.matcher("a040aaa03c71a523912bcaf340c10905625b8c7b84d75dae7ff7dc5bf89b6287").matches()) {
            return false;
        }
        byte[] expectedHash = new byte[32];
        for (int i = 0; i < 32; i++) {
            int offset = i * 2;
            String substring = "a040aaa03c71a523912bcaf340c10905625b8c7b84d75dae7ff7dc5bf89b6287".substring(offset, offset + 2);
            o7_2.a(16);
            // Each pair of hex digits becomes one byte. For example, "ff" parses to 255 and casts
            // to -1.
            expectedHash[i] = (byte) Integer.parseInt(substring, 16);
        }
        // Both arrays are compared over their full length.
        return MessageDigest.isEqual(expectedHash, MessageDigest.getInstance("SHA-256").digest(signature));
    }
}
