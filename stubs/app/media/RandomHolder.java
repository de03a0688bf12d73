/* Stand-in for a library's shared secure random source. */
package app.media;

import java.security.SecureRandom;

public final class RandomHolder {
    public static final SecureRandom random = new SecureRandom();
}
