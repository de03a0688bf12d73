/*
 * Stand-in for a Kotlin StringBuilder outline (renamed): starts a builder with five parts.
 */
package w;

public final class b_2 {
    public static StringBuilder g(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
