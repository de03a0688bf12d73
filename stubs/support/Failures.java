/* Stand-in for Tink's throw outline (renamed): a GeneralSecurityException, thrown without being
 * declared. */
package support;

import java.security.GeneralSecurityException;

public final class Failures {
    public static void fail(String message) {
        Failures.<RuntimeException>raise(new GeneralSecurityException(message));
    }

    private static <T extends Throwable> void raise(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
