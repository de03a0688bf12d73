/* Stand-in for Guava's CharMatcher.none() (renamed y8.c_2): b matches no char. */
package y8;

public final class c_2 extends b_2 {
    public static final c_2 b = new c_2();

    @Override
    public boolean a(char c) {
        return false;
    }
}
