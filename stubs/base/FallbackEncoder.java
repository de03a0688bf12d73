/*
 * Stand-in for firebase-encoders' default fallback encoder (renamed).
 */
package base;

public final class FallbackEncoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();
}
