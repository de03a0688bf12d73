/*
 * Stand-in for flutter_secure_storage's biometric authentication callback (renamed).
 */
package secure;

public interface AuthCallback {
    void onAuthenticationError(Exception error);

    void onSuccess(Object result);
}
