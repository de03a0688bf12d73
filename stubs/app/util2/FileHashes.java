/*
 * Stand-in for the Alipay SDK's file SHA-256 helper (renamed): lower-case hex digest.
 */
package app.util2;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

public final class FileHashes {
    public static String sha256(File file) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file.toPath()))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
