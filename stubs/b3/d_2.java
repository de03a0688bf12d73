/*
 * Stand-in for a merged class (renamed b3.d_2) holding outlined throws: f() a failed requirement
 * (IllegalArgumentException), m() a GeneralSecurityException.
 */
package b3;

import java.security.GeneralSecurityException;

public class d_2 {
    public static void f(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void m(String message) {
        d_2.<RuntimeException>t(new GeneralSecurityException(message));
    }

    static <T extends Throwable> void t(Throwable error) throws T {
        throw (T) error;
    }
}
