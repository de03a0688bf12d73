/*
 * Stand-in for flutter_secure_storage's storage (renamed): cipher factory, key alias, active
 * cipher, and re-encrypting all values into the preferences (Base64 of the cipher output).
 */
package secure;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.crypto.Cipher;

import crypto.StorageCipher;

public final class SecureStorage {
    public CipherFactory cipherFactory;
    public String keyAlias;
    public StorageCipher activeCipher;

    public interface CipherFactory {
        StorageCipher createCipher(String keyAlias, Cipher cipher) throws Exception;
    }

    public static void encryptAll(Map values, SharedPreferences preferences, StorageCipher cipher) throws Exception {
        SharedPreferences.Editor editor = preferences.edit();
        for (Object o : values.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            byte[] encrypted = cipher.encrypt(String.valueOf(entry.getValue()).getBytes(StandardCharsets.UTF_8));
            editor.putString((String) entry.getKey(), Base64.encodeToString(encrypted, Base64.DEFAULT));
        }
        editor.apply();
    }
}
