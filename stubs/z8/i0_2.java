/*
 * Stand-in for Guava's ImmutableMap.Builder.DuplicateKey (renamed z8.i0_2): a() makes the
 * exception for the duplicate.
 */
package z8;

public final class i0_2 {
    public final Object b;
    public final Object c;
    public final Object d;

    public i0_2(Object key, Object value1, Object value2) {
        b = key;
        c = value1;
        d = value2;
    }

    public IllegalArgumentException a() {
        return new IllegalArgumentException("Multiple entries with same key: " + b + "=" + c + " and " + b + "=" + d);
    }
}
