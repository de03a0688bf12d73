/*
 * Stand-in for a Kotlin string-concat outline (renamed): q() joins four parts.
 */
package app.bridge;

public final class w_2 {
    public static String q(String a, Object b, String c, String d) {
        return a + b + c + d;
    }
}
