/* Stand-in for Guava's CharMatcher (renamed y8.b_2): a() tells whether a char matches. */
package y8;

public abstract class b_2 {
    public abstract boolean a(char c);
}
